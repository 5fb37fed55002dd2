/*
 * Koin factory function that builds a GrayDetailViewModel from the Application resolved in the
 * scope; parameters given with the call are not read or forwarded.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.GrayDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GrayDetailViewModelFactory : Function2<Scope, ParametersHolder, GrayDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrayDetailViewModel {
        return GrayDetailViewModel(
            scope.get<Application>(),
        )
    }
}
