package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.HomeViewModel
import org.koin.core.scope.Scope
import parameters.DefinitionArguments

/**
 * Koin definition for HomeViewModel that needs only the scope's Application and ignores the
 * parameters.
 */
object HomeViewModelFactory : Function2<Scope, DefinitionArguments, HomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionArguments): HomeViewModel {
        return HomeViewModel(
            scope.get<Application>() as Application,
        )
    }
}
