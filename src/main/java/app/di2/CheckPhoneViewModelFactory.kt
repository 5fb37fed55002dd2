/*
 * Koin factory function that builds a CheckPhoneViewModel from the scope's Application alone; the
 * call's parameters are never read, so any Bundle passed in is ignored.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CheckPhoneViewModelFactory : Function2<Scope, ParametersHolder, CheckPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckPhoneViewModel {
        return CheckPhoneViewModel(
            scope.get<Application>(),
        )
    }
}
