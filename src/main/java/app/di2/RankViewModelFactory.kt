package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.RankViewModel
import org.koin.core.scope.Scope
import parameters.DefinitionArguments

/**
 * Koin definition for RankViewModel that needs only the scope's Application and ignores the
 * parameters.
 */
object RankViewModelFactory : Function2<Scope, DefinitionArguments, RankViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionArguments): RankViewModel {
        return RankViewModel(
            scope.get<Application>() as Application,
        )
    }
}
