package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneViewModel
import org.koin.core.scope.Scope
import parameters.DefinitionArguments

/**
 * Koin definition for CheckPhoneViewModel that needs only the scope's Application and ignores the
 * parameters.
 */
object CheckPhoneViewModelFactory : Function2<Scope, DefinitionArguments, CheckPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionArguments): CheckPhoneViewModel {
        return CheckPhoneViewModel(
            scope.get<Application>() as Application,
        )
    }
}
