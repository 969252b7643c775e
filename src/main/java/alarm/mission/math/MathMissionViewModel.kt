/*
 * Makes a random arithmetic question, publishes its text through LiveData and keeps the numeric
 * result for answer checks. init ensures a question exists as soon as the model is built.
 */
package alarm.mission.math

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class MathMissionViewModel : BaseViewModel() {
    var answer = 0
    val questionLiveData = MutableLiveData<String>()

    init {
        generateQuestion()
    }

    fun generateQuestion() {
        val num1 = (1..20).random()
        val operation = listOf("+", "-", "x").random()
        val num2 = (1..10).random()

        val question = "$num1 $operation $num2 = ?"
        this.questionLiveData.value = question

        try {
            // The answer comes from splitting the text again: "7 - 9 = ?" gives parts 7, -, 9, so
            // answer is -2. Results range from -9 to 200.
            val parts = question.split(" ")
            val number1 = parts[0].toInt()
            val operator = parts[1]
            val number2 = parts[2].toInt()

            this.answer = when (operator) {
                "-" -> number1 - number2
                "x" -> number1 * number2
                else -> number1 + number2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
