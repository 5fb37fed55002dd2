/*
 * Declares the Koin module that tells the container how to build each screen's ViewModel, plus a
 * second module with nothing in it. Most entries hand Koin a named object from this package as the
 * definition. Two entries use inline lambdas instead, and each asks Koin for its single
 * constructor argument by type at the moment the ViewModel is requested.
 */
package app.di2

import com.norbetro.yingjia.module.main.MainViewModel
import com.norbetro.yingjia.module.mine.MineViewModel
import com.norbetro.yingjia.module.ui.fragment.CheckPhoneViewModel
import com.norbetro.yingjia.module.ui.fragment.TestAllViewModel
import com.norbetro.yingjia.module.ui.view.TestPageViewModel
import com.norbetro.yingjia.module.ui.vm.CheckPhoneResultViewModel
import com.norbetro.yingjia.module.ui.vm.GrayDetailViewModel
import com.norbetro.yingjia.module.ui.vm.HardWareViewModel
import com.norbetro.yingjia.module.ui.vm.HomeViewModel
import com.norbetro.yingjia.module.ui.vm.MyPhoneInfoViewModel
import com.norbetro.yingjia.module.ui.vm.NetWorkCheckViewModel
import com.norbetro.yingjia.module.ui.vm.PerformanceViewModel
import com.norbetro.yingjia.module.ui.vm.RankViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * <pre>
 * 描述：Koin 模块定义（ViewModel 注入）
 * </pre>
 */
object AppModules {

    // ViewModel 定义
    val viewModelModule = module {
        viewModel(definition = CheckPhoneViewModelFactory)
        viewModel(definition = TestAllViewModelFactory)
        viewModel(definition = TestPageViewModelFactory)
        // get() looks up MainViewModel's argument by its declared type, so some loaded module must
        // define that type or the first request fails.
        viewModel { MainViewModel(get()) }
        viewModel(definition = MineViewModelFactory)
        viewModel(definition = HomeViewModelFactory)
        viewModel(definition = HardWareViewModelFactory)
        viewModel(definition = RankViewModelFactory)
        viewModel(definition = PerformanceViewModelFactory)
        // Unlike its neighbours, this definition needs a Bundle from the scope as well as the
        // Application.
        viewModel(definition = ScreenCheckViewModelDefinition)
        viewModel(definition = GrayViewModelDefinition)
        viewModel(definition = GrayDetailViewModelFactory)
        viewModel(definition = BadPointViewModelDefinition)
        viewModel(definition = TouchAreaViewModelDefinition)
        viewModel(definition = MultiPointViewModelDefinition)
        viewModel(definition = MultiPointDetailViewModelDefinition)
        viewModel(definition = BatteryMonitorViewModelDefinition)
        viewModel(definition = CheckPhoneResultViewModelFactory)
        viewModel { NetWorkCheckViewModel(get()) }
        viewModel(definition = MyPhoneInfoViewModelFactory)
    }

    /**
     * Contains no definitions, so loading it adds nothing to the container.
     */
    val emptyModule = module { }
}
