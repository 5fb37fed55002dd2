package app.di2

import android.app.Application
import android.os.Bundle
import com.norbetro.yingjia.module.ui.vm.HardWareViewModel
import org.koin.core.scope.Scope
import parameters.DefinitionArguments

object HardWareViewModelFactory : Function2<Scope, DefinitionArguments, HardWareViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionArguments): HardWareViewModel {
        // The Bundle is read from the call's parameters, not the scope, so every caller must pass
        // one or the cast fails.
        val bundle = parameters.getByType(Bundle::class) as Bundle
        return HardWareViewModel(
            scope.OooO0OO(null, Application::class, null) as Application,
            bundle,
        )
    }
}
