/*
 * Creates a RankViewModel for Koin from the scope's Application alone; parameters supplied with
 * the call are not read, so any Bundle passed is dropped.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.RankViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RankViewModelFactory : Function2<Scope, ParametersHolder, RankViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RankViewModel {
        return RankViewModel(
            scope.get<Application>(),
        )
    }
}
