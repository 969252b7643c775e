/*
 * Runs a memory challenge over nine squares, three of them picked at random as targets, and calls
 * onFinishAlarm once all three are tapped. Start shows the targets for 2 s, then timeoutRunnable
 * enables taps, hides the squares and starts a 40 s countdown. A wrong tap shows the targets and
 * offers Try again with the same set, while a timeout draws a new set. Each state change copies
 * squareList, edits typeShow, writes the list back and submits a fresh copy to the adapter.
 */
package alarm.challenge

import app.reminder.ui.MemorizeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.norsadex.simplealarm.alarm.reminder.R
import app.binding.ActivityMemorizeAlarmBinding
import helpers.hide
import helpers.invisible
import helpers.show
import helpers.setOnClick
import app.base.LiveDataObserver
import app.log.Logger
import app.model.ItemMemorize

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class MemorizeMissionView(context: Context) : ConstraintLayout(context) {

    private val binding =
        ActivityMemorizeAlarmBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the distinct target positions tapped in this round; three of them win, and a wrong tap
     * or a timeout empties it.
     */
    private val selectedNumbers = mutableListOf<Int>()
    /**
     * Gates taps in the adapter: only timeoutRunnable sets it true, and pressing Try again sets it
     * false.
     */
    private var isStarted = false
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Ends the 2 s preview by enabling taps and resetting the squares, and startCountdown then
     * hides them all.
     */
    private val timeoutRunnable = Runnable {
        isStarted = true
        prepareSquares()
        binding.timeCountdown.show()
        startCountdown()
    }

    var onFinishAlarm: () -> Unit = {}
    private var timer: CountDownTimer? = null

    companion object {
        // Types for showing squares
        private const val STATE_READY = 0
    }

    /**
     * First accessed from init, which attaches the adapter to recyclerView. Taps are ignored until
     * isStarted is set.
     */
    private val memorizeAdapter: MemorizeAdapter by lazy {
        MemorizeAdapter().apply {
            onItemClick = { position, item ->
                if (isStarted) {
                    if (item.memorize) {
                        // With targets 2, 5 and 7, taps on 2, 5, 2 and 7 give [2], then [2, 5],
                        // then no change, then [2, 5, 7], which wins; a repeated tap still reaches
                        // clearSquareAt.
                        if (selectedNumbers.isEmpty()) {
                            selectedNumbers.add(position)
                        } else if (selectedNumbers.none { it == position }) {
                            selectedNumbers.add(position)

                            if (selectedNumbers.size == 3) {
                                setCorrect(true)
                                revealResults()
                                binding.timeCountdown.text = "0s"
                                binding.timeCountdown.hide()
                                timer?.cancel()
                                handler.postDelayed({ }, 2000L)
                            }
                        }
                        // Runs on every target tap, including the winning tap after revealResults,
                        // so that square ends at STATE_READY.
                        clearSquareAt(position)
                    } else {
                        // A wrong square resets progress but keeps the same targets, and
                        // showCorrectSquares marks them with code 2 before the retry.
                        selectedNumbers.clear()
                        setCorrect(false)
                        binding.layoutStart.show()
                        binding.btnStart.text = context.getString(R.string.try_again)

                        timer?.cancel()

                        prepareSquares()
                        binding.timeCountdown.text = "0s"
                        binding.timeCountdown.hide()
                        showCorrectSquares()
                    }
                }
            }
            binding.recyclerView.adapter = this
        }
    }

    /**
     * Only the correct branch calls onFinishAlarm, so a wrong answer changes the label but leaves
     * the alarm running.
     */
    private fun setCorrect(isCorrect: Boolean) {
        binding.tvCorrect.show()
        if (isCorrect) {
            binding.tvCorrect.text = context.getString(R.string.correct)
            binding.tvCorrect.setTextColor(context.getColor(R.color.color_71B24D))
            onFinishAlarm.invoke()
        } else {
            binding.tvCorrect.text = context.getString(R.string.wrong)
            binding.tvCorrect.setTextColor(context.getColor(R.color.color_DC435F))
        }
    }

    /**
     * Each read maps the stored items into new ItemMemorize instances, so callers edit what they
     * get and then write it back with setValue.
     */
    private val squareList: MutableLiveData<List<ItemMemorize>> = MutableLiveData()
    /**
     * Null until squareList holds a value; getAllSquare sets one in init before the first read.
     */
    private val squaresCopy: List<ItemMemorize>?
        get() = LiveDataObserver.copyList(squareList) {
            ItemMemorize(
                id = it.id,
                memorize = it.memorize,
                typeShow = it.typeShow
            )
        }

    fun getAllSquare() {
        // Shuffling 0..8 and taking three gives three distinct positions; for example, a shuffle
        // starting 4, 0, 7 marks squares 0, 4 and 7.
        var listRandomPosition = (0..8).shuffled()
        listRandomPosition = listRandomPosition.take(3)
        val squares = (0..8).map { position ->
            ItemMemorize(
                id = position,
                memorize = false,
                typeShow = 3
            )
        }.toMutableList()
        Logger.d("devuser: list square: $squares")
        Logger.d("devuser: list numbers: $listRandomPosition")
        squares.onEachIndexed { index, item ->
            listRandomPosition.forEach { position ->
                if (index == position) {
                    item.memorize = true
                }
            }
        }
        // LiveData.setValue must run on the main thread. After a timeout, this list reaches the
        // adapter only at the next prepareSquares, which submits it.
        squareList.setValue(squares)
    }

    /**
     * Stops the countdown and any queued preview so that neither one updates views after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    init {
        binding.imBack.invisible()
        binding.titleTv.invisible()
        // Matches the 40000 ms countdown set in startCountdown.
        binding.timeCountdown.text = "${40}s"
        binding.imBack.setOnClick {
            onFinishAlarm()
        }
        binding.btnStart.setOnClick {
            // The button text picks the path. The start text begins a 2 s preview before
            // timeoutRunnable. Any other text (Try again) ends the last round's taps and shows the
            // squares (new ones after a timeout) for 2 s again before the countdown.
            if (binding.btnStart.text == context.getString(R.string.start)) {
                prepareSquares()
                binding.layoutStart.hide()
                handler = Handler(Looper.getMainLooper())
                handler.postDelayed(timeoutRunnable, 2000L)
            } else {
                isStarted = false
                prepareSquares()
                binding.layoutStart.hide()
                binding.tvCorrect.hide()
                handler.postDelayed(timeoutRunnable, 2000L)
            }
        }

        // The targets must exist before squaresCopy is read, and this first use of memorizeAdapter
        // also attaches it to recyclerView.
        getAllSquare()
        memorizeAdapter.submitList(squaresCopy)
    }

    /**
     * position indexes the nine-item list, which keeps the order of ids 0 to 8.
     */
    fun clearSquareAt(position: Int) {
        val valueList = squaresCopy
        valueList?.get(position)?.apply {
            typeShow = STATE_READY
        }
        squareList.setValue(valueList)
        memorizeAdapter.submitList(squaresCopy)
    }

    /**
     * Used after a win: targets get code 1 and every other square gets code 3.
     */
    fun revealResults() {
        val valueList = squaresCopy
        valueList?.forEach { item ->
            item.apply {
                if (memorize) typeShow = 1
                else typeShow = 3
            }
        }
        squareList.setValue(valueList)
        memorizeAdapter.submitList(squaresCopy)
    }

    /**
     * Sets every square to code 3, so no target stays marked once the countdown runs.
     */
    fun hideAllSquares() {
        val valueList = squaresCopy
        valueList?.onEach { item ->
            item.typeShow = 3
        }
        squareList.setValue(valueList)
        memorizeAdapter.submitList(squaresCopy)
    }

    fun showCorrectSquares() {
        val valueList = squaresCopy
        valueList?.onEachIndexed { index, item ->
            if (item.memorize) item.typeShow = 2
            else item.typeShow = 3
        }
        squareList.setValue(valueList)
        memorizeAdapter.submitList(squaresCopy)
    }

    /**
     * Preview state: targets get STATE_READY and the rest get code 3.
     */
    fun prepareSquares() {
        val valueList = squaresCopy
        valueList?.onEachIndexed { index, item ->
            if (item.memorize) item.typeShow = STATE_READY
            else item.typeShow = 3
        }
        squareList.setValue(valueList)
        memorizeAdapter.submitList(squaresCopy)
    }

    fun startCountdown() {
        hideAllSquares()
        binding.layoutStart.hide()
        binding.timeCountdown.show()
        binding.tvCorrect.hide()
        // Runs 40 s with 1 s ticks, and integer division shows 39650 ms left as 39s.
        timer = object : CountDownTimer(40000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Update the UI with the remaining time
                val secondsLeft = millisUntilFinished / 1000
                binding.timeCountdown.text = "${secondsLeft}s"
            }

            // On timeout the round resets to Try again, and getAllSquare draws a fresh target set.
            override fun onFinish() {
                binding.timeCountdown.text = "${40}s"
                binding.layoutStart.show()
                selectedNumbers.clear()
                binding.tvCorrect.show()
                binding.tvCorrect.text = context.getString(R.string.time_end)
                binding.layoutStart.show()
                binding.btnStart.text = context.getString(R.string.try_again)
                timer?.cancel()
                getAllSquare()
                binding.timeCountdown.hide()
            }
        }
        timer?.start()
    }
}
