/*
 * Shows the saved world clocks in a list and lets the user add clocks or select and delete them.
 * The clock data lives in the view model's worldClocks LiveData: coroutines in the view model's
 * scope load, add, select or delete clocks away from the main thread and post the result, and one
 * observer hands each posted list to the adapter and switches the empty-state views. A long press
 * turns on delete mode, after which taps pass positions to toggleClockSelection and the add icon
 * acts as the delete button behind a confirmation dialog. New clocks arrive as EventBus events
 * while the fragment is attached.
 */
package app.worldclock

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.alarm.ui.WorldTimeAdapter
import app.base.BaseBindingDialogFragment
import app.base.LiveDataObserver
import app.binding.WorldClockBaseBinding
import app.dialog.ConfirmDeleteLocationDialog
import helpers.setOnClick
import alarm.schedule.MessageEvent
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.worldclock.WorldClockViewModel
import com.norsadex.simplealarm.alarm.reminder.ui.worldclock.NewWorldClockActivity
import helpers.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Event type codes compared against MessageEvent.type in onEvent; senders must use the same
 * numbers.
 */
class WorldClockFragment : BaseBindingDialogFragment<WorldClockBaseBinding, WorldClockViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
        private const val UPDATE_DATA_WORLD_CLOCK = 1
        private const val ADD_NEW_WORLD = 4
    }

    @set:JvmName("setIsDeleteMode")
    var isDeleteMode = false

    /**
     * Built on first use; onConfirm leaves delete mode first, and the delete coroutine then posts
     * the reduced list for the observer to show.
     */
    private val deleteDialog by lazy {
        ConfirmDeleteLocationDialog().apply {
            onConfirm = {
                setDeleteMode(false)
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    deleteClockCoroutine(viewModel)
                }
            }
        }
    }

    /**
     * The add-icon click handler reads isDeleteMode to choose between opening
     * NewWorldClockActivity and deleting, so the flag and the icons are changed together here.
     */
    private fun setDeleteMode(isDelete: Boolean) {
        isDeleteMode = isDelete
        if (isDeleteMode) {
            binding.addWorldClockIcon.setImageResource(R.drawable.ic_delete_alarm)
            ViewUtils.show(binding.cancelDeleteIcon)
        } else {
            binding.addWorldClockIcon.setImageResource(R.drawable.ic_add)
            ViewUtils.hide(binding.cancelDeleteIcon)
        }
    }

    /**
     * The also block attaches the adapter to worldClockList on first access, which happens when
     * the worldClocks observer first fires.
     */
    private val clockAdapter: WorldTimeAdapter by lazy {
        WorldTimeAdapter().apply {
            // Taps outside delete mode do nothing.
            onItemClick = { position, clock ->
                if (isDeleteMode) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        toggleClockSelection(viewModel, position)
                    }
                }
            }
            // A long press always turns on delete mode and selects the pressed row, even when
            // delete mode is already on.
            onItemLongClick = { position, clock ->
                setDeleteMode(true)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    selectClock(viewModel, position)
                }
            }
        }.also { binding.worldClockList.adapter = it }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_world_clock
    }

    override fun getViewModelClass(): Class<WorldClockViewModel> {
        return WorldClockViewModel::class.java
    }

    override fun initView() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            getAllClockCoroutine(viewModel)
        }
        LiveDataObserver.observe(viewModel.worldClocks, viewLifecycleOwner) { list ->
            clockAdapter.submitList(list)
            // An empty list shows both no-clock texts and hides the list; a non-empty one does the
            // reverse.
            if (list.isNotEmpty()) {
                ViewUtils.gone(binding.noTimeWorldText)
                ViewUtils.gone(binding.addWorldClockText)
                ViewUtils.show(binding.worldClockList)
            } else {
                ViewUtils.show(binding.noTimeWorldText)
                ViewUtils.show(binding.addWorldClockText)
                ViewUtils.gone(binding.worldClockList)
            }
        }

        binding.addWorldClockIcon.setOnClick {
            if (!isDeleteMode) {
                startActivity(Intent(requireActivity(), NewWorldClockActivity::class.java))
            } else {
                // The dialog opens only when some clock has typeShowSelect 1; a list that is not
                // loaded yet counts as nothing selected.
                if (viewModel.worldClocks.value?.any { it.typeShowSelect == 1 } == true) {
                    deleteDialog.show(childFragmentManager, null)
                } else {
                    showToast(getString(R.string.please_select_a_world_clock_to_delete))
                }
            }
        }

        binding.addWorldClockText.setOnClick {
            startActivity(Intent(requireActivity(), NewWorldClockActivity::class.java))
        }

        // Cancelling leaves delete mode and passes the list to clearClockSelection on the IO
        // dispatcher.
        binding.cancelDeleteIcon.setOnClick {
            setDeleteMode(false)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                clearClockSelection(
                    viewModel
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Events are received only between onAttach and onDetach, and onEvent runs on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            UPDATE_DATA_WORLD_CLOCK -> {
                // The list is unchanged, so the rows are redrawn to show the new local times.
                clockAdapter.notifyItemRangeChanged(0, clockAdapter.itemCount)
            }
            ADD_NEW_WORLD -> {
                messageEvent.clock?.let { clockEntity ->
                    if (viewModel.worldClocks.value?.any { it.timeZone == clockEntity.timeZone } == true) {
                        showToast(getString(R.string.already_have_this_watch_please_add_another_watch))
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            addNewWorldClockCoroutine(viewModel, clockEntity)
                        }
                    }
                }
            }
        }
    }
}
