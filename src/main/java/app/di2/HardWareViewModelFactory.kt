package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.HardWareViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object HardWareViewModelFactory : Function2<Scope, ParametersHolder, HardWareViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HardWareViewModel {
        // The Bundle is read from the call's parameters, not the scope; a page opened as a tab
        // has none.
        val bundle = parameters.getOrNull<Bundle>(Bundle::class)
        return HardWareViewModel(
            scope.get<Application>(),
            bundle,
        )
    }
}
