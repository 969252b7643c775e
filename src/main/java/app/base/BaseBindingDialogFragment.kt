/*
 * Fragment base that pairs a data-binding layout with a view model from a ViewModelProvider scoped
 * to this fragment. The lifecycle fixes the order: onCreate gets the view model, onCreateView
 * inflates binding, and onViewCreated calls the subclass's initView, whose failures are printed
 * and swallowed. A main-thread handler times the toasts from showToast, and onDestroy clears its
 * pending callbacks. stopped turns true on the first onStop and is never reset here.
 */
package app.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseBindingDialogFragment<B : ViewDataBinding, T : BaseViewModel> :
    BaseFragment() {
    private val fragmentList = CopyOnWriteArrayList<Fragment>()
    lateinit var binding: B
    lateinit var viewModel: T
    var toast: Toast? = null
    var stopped: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun getViewModelClass(): Class<T>

    @SuppressLint("ShowToast")
    fun showToast(message: String) {
        runCatching {
            toast?.cancel()
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast?.show()
            // The delayed cancel reads the toast field when it runs, so it closes whichever toast
            // is current 1500 ms after this call.
            handler.postDelayed({ toast?.cancel() }, 1500)
        }.onFailure { it.printStackTrace() }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this lookup fails, viewModel stays uninitialized and throws on first use.
        runCatching { viewModel = ViewModelProvider(this)[getViewModelClass()] }.onFailure { it.printStackTrace() }
    }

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

    final override fun onStop() {
        super.onStop()
        stopped = true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runCatching {
            initView()
        }.onFailure { it.printStackTrace() }
    }
}
