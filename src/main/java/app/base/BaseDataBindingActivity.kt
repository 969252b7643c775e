/*
 * Activity base that sets its content view through data binding and gets a view model scoped to
 * the activity. It also drives the system bars: an immersive full-screen layout with hidden
 * navigation and light status-bar icons. The same flags are set again in onResume, and onStop
 * replaces them with a set that lacks LAYOUT_FULLSCREEN. The subclass's initView and then initData
 * run once at the end of onCreate; failures in each are printed and swallowed, so initData still
 * runs if initView fails.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseDataBindingActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: B
    lateinit var viewModel: VM
    private val handler = Handler(Looper.getMainLooper())
    var toast: Toast? = null
    /**
     * Set to true on the first onStop and never reset in this class, so it stays true after the
     * activity comes back.
     */
    var stopped: Boolean = false
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<VM>
    abstract fun initView()
    abstract fun initData()
    /**
     * Binding and view model are set before initView and initData, since both may read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // These flags hide the navigation bar and draw content behind the status bar; STICKY lets
        // swiped-in bars hide again by themselves.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        runCatching { initView() }.onFailure { it.printStackTrace() }
        runCatching { initData() }.onFailure { it.printStackTrace() }
        Log.d(javaClass.name, "onCreate()...")
    }

    override fun onDestroy() {
        super.onDestroy()
        runCatching { handler.removeCallbacksAndMessages(null) }.onFailure { it.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        // Set again each time the activity returns to the foreground, with the same three flags as
        // in onCreate.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        runCatching {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }.onFailure { it.printStackTrace() }
    }

    fun showToast(message: String) {
        runCatching {
            toast?.cancel()
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast?.show()
            // The toast is cancelled 3000 ms after it is shown; the cancel closes whichever toast
            // the field holds at that moment.
            handler.postDelayed({ toast?.cancel() }, 3000)
        }.onFailure { it.printStackTrace() }
    }
}
