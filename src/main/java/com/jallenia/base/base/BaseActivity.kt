/*
 * Sets up the binding, the view model, EventBus and the status bar before the subclass hooks run.
 * The companion's counter of started activities is shared by every subclass, so the first one
 * started after the app went to the background gets fromBack. onDestroy undoes the EventBus
 * registration and drops anything still posted to mHandler.
 */
package com.jallenia.base.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import org.greenrobot.eventbus.EventBus

/**
 * Data-binding activity: the layout of [getLayoutId] is bound into [mDataBinding] (type argument
 * [DB]) and [mViewModel] is the activity's view model of type argument [VM]. onCreate then runs
 * initVar, initView, initDataObserver and loadData in that order.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * The JvmName keeps this getter's JVM name apart from getMViewModel below, which would
     * otherwise clash.
     */
    @get:JvmName("viewModel")
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val mHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}

    /** true: the activity is registered with EventBus while it lives. */
    open fun regEvent(): Boolean = false

    /** The view that stands in for the status bar (given the status bar height), if any. */
    open fun statusBarView(): View? = null

    /** true: dark status bar icons. */
    open fun statusBarIsDark(): Boolean = true

    /** Called when the app comes back to the foreground with this activity on top. */
    open fun fromBack() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so that Utils.app is ready for everything below, the subclass hooks included.
        Utils.init(application)
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        // The class comes from the subclass's first type argument; when the subclass leaves it
        // unfixed, typeArgument gives null and this cast throws.
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseActivity::class.java, 0) as Class<VM>]
        if (regEvent()) EventBus.getDefault().register(this)
        val bar = ImmersionBar.with(this).statusBarDarkFont(statusBarIsDark())
        statusBarView()?.let { bar.statusBarView(it) }
        bar.init()
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // The app was in the background when no activity was started; this one brings it back.
        if (startedCount++ == 0 && wentToBackground) {
            wentToBackground = false
            fromBack()
        }
    }

    override fun onStop() {
        super.onStop()
        // isChangingConfigurations keeps a rotation, which stops and restarts the activity, from
        // counting as leaving the app.
        if (--startedCount == 0 && !isChangingConfigurations) wentToBackground = true
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // A null token removes every pending callback and message, so none runs after the activity
        // is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun getMViewModel(): VM = mViewModel

    fun requireActivity(): AppCompatActivity = this

    fun requireContext(): Context = this

    fun showToast(msg: String) = ToastUtil.showShort(msg)

    private companion object {
        /** Activities of this kind between onStart and onStop. */
        var startedCount = 0
        var wentToBackground = false
    }
}
