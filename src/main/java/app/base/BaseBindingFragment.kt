/*
 * Data-binding base on top of DialogStyleFragment. onCreateView inflates the subclass's layout
 * into binding, and onViewCreated then calls initView, so initView can use binding. Exceptions
 * from initView are not caught here. onDestroy clears the handler's pending callbacks.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<B : ViewDataBinding> : DialogStyleFragment() {
    lateinit var binding: B
    private val handler = Handler(Looper.getMainLooper())
    abstract fun getLayoutId(): Int
    abstract fun initView()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set only here, so reading it throws before onCreateView has run.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.getRoot()
    }

    final override fun onDestroy() {
        super.onDestroy()
        runCatching { handler.removeCallbacksAndMessages(null) }.onFailure { it.printStackTrace() }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
