/*
 * Bottom-sheet base that gets its view binding from the subclass's createBinding in onCreateView.
 * onViewCreated then runs four optional hooks in a fixed order: view, data, observers, listeners.
 * Each hook does nothing by default.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    protected lateinit var binding: T
    open fun initView() {}
    open fun initData() {}
    open fun initObservers() {}
    open fun initListeners() {}
    abstract fun createBinding(): T
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        createBinding().also { binding = it }
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        initObservers()
        initListeners()
    }
}
