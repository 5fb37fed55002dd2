/*
 * Builds BatteryMonitorViewModel for Koin by resolving the Application from the current scope; the
 * ParametersHolder argument is accepted but never read.
 */
package app.di2

import android.app.Application
import com.norbetro.yingjia.module.ui.vm.BatteryMonitorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BatteryMonitorViewModelDefinition : (Scope, ParametersHolder) -> BatteryMonitorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BatteryMonitorViewModel {
        return BatteryMonitorViewModel(scope.get<Application>())
    }

}
