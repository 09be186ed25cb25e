/*
 * Inflates the binding in onCreateView and does the rest of the setup in onViewCreated, so a
 * fragment whose view is rebuilt repeats all of it. EventBus registration follows the view's life
 * rather than the fragment's, and the lazy-load flag is reset with each new view.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.util.Utils
import org.greenrobot.eventbus.EventBus

/**
 * Data-binding fragment ([mDataBinding] from [getLayoutId], [mViewModel] of type argument [VM]).
 * When its view is made it runs initVar, initView, initDataObserver and loadData; lazyLoadData
 * runs once, the first time the fragment is resumed (shown).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    /**
     * The JvmName keeps this getter's JVM name apart from getMViewModel below.
     */
    @get:JvmName("viewModel")
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    /** Whether the fragment is shown now (between onResume and onPause). */
    @get:JvmName("fragmentVisible")
    var isFragmentVisible = false
        private set
    private var lazyLoaded = false

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun initVar() {}
    open fun loadData() {}
    open fun lazyLoadData() {}

    /** true: the fragment is registered with EventBus while its view lives. */
    open fun regEvent(): Boolean = false

    fun isFragmentVisible(): Boolean = isFragmentVisible

    fun getMViewModel(): VM = mViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.init(requireActivity().application)
        // viewLifecycleOwner, not the fragment, so bound LiveData stops with the view even while
        // the fragment lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseLazyFragment::class.java, 0) as Class<VM>]
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Reset per view: once the view is destroyed and made again, the next onResume calls
        // lazyLoadData once more.
        lazyLoaded = false
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        // Only the first resume after each onViewCreated loads; later ones just mark the fragment
        // visible.
        if (!lazyLoaded) {
            lazyLoaded = true
            lazyLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** Shows a feed ad in [container]; no ad network runs here, so the container stays empty. */
    fun adStartFeed(container: ViewGroup) {
        container.removeAllViews()
    }
}
