/*
 * Creates a MineViewModel for Koin using only the Application resolved from the scope; the call's
 * parameters are ignored entirely by this factory.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MineViewModelFactory : Function2<Scope, ParametersHolder, MineViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MineViewModel {
        return MineViewModel(
            scope.get<Application>(),
        )
    }
}
