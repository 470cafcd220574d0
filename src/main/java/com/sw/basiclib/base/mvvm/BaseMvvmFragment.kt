/*
 * Base fragment that inflates the layout, builds the binding and view model by reflection from the
 * subclass's type arguments, and then runs the init hooks in a fixed order. It keeps its own
 * LifecycleRegistry and reports only ON_RESUME to it, which moves observers to RESUMED before
 * initResume runs.
 */
package com.sw.basiclib.base.mvvm

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.*
import androidx.lifecycle.*
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<B : Any, VM : Any> : Fragment(), LifecycleOwner {

    override val lifecycle = LifecycleRegistry(this)
    protected lateinit var binding: B
    protected lateinit var viewModel: VM

    abstract fun getLayout(): Int
    abstract fun initIntentData()
    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()
    abstract fun initResume()

    open fun initResponseListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayout(), container, false)
        // Works only when the concrete class extends this one directly with concrete type
        // arguments; otherwise the cast or index fails.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // B must have a public constructor taking the inflated View, and VM a public no-argument
        // constructor.
        binding = (types[0] as Class<B>).getConstructor(View::class.java).newInstance(view)
        viewModel = (types[1] as Class<VM>).getConstructor().newInstance()
        // The hooks run after binding and viewModel are assigned, so each of them may use both.
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
        return view
    }

    override fun onResume() {
        super.onResume()
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        initResume()
    }

    fun startActivity(clazz: Class<*>) = startActivity(Intent(activity, clazz))

    fun requireActivity() = activity!!

    fun requireContext() = context!!
}
