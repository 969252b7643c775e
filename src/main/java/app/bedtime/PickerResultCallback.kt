/*
 * One class implements many callback interfaces, and the untyped receiver holds whatever object
 * the active callback works on. Each method casts receiver to the type it expects, so an instance
 * only works when registered for the interface that matches its receiver. onActivityResult also
 * branches on listenerType to handle either a ringtone pick or an alarm-mission pick. The b method
 * parses a binary weights file, renames its entries, builds a v5.b_2 from them and hands that
 * object to each entry of receiver's list. Most other methods simply forward their argument to
 * members of receiver.
 */
package app.bedtime

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.norsadex.simplealarm.alarm.reminder.R
import com.norsadex.simplealarm.alarm.reminder.ui.bedtime.BedtimeActivity
import com.norsadex.simplealarm.alarm.reminder.ui.main.main.alarm.alarm.editalarm.EditAlarmAct
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Only onActivityResult reads listenerType; a receiver of the wrong type makes any method throw
 * ClassCastException at its cast.
 */
class PickerResultCallback(val receiver: Any, val listenerType: Int) : ActivityResultCallback<ActivityResult>, OnSuccessListener<Any>, OnFailureListener, com.applovin.impl.sdk.j_2.a_2, com.facebook.internal.l_2.a_2, u5.g_2.a_2, m7.r_2.a_2, w9.b_2, OnCompleteListener<Any>, OnPaidEventListener {
    override fun onActivityResult(result: ActivityResult) {
        when (listenerType) {
            // Type 0 means a ringtone pick for BedtimeActivity; any other value is treated as a
            // mission pick for EditAlarmAct.
            0 -> {
                val activity = receiver as BedtimeActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        activity.ringtoneUri = it.getStringExtra("KEY_GET_URI_RINGTONE").toString()
                        activity.ringtoneName = it.getStringExtra("KEY_GET_NAME_RINGTONE").toString()
                        activity.binding.txtRingTone.text = activity.ringtoneName
                        val viewModel = activity.viewModel
                        // Copied into a local first, so the coroutine writes the uri chosen now
                        // even if the activity field changes later.
                        val uri = activity.ringtoneUri
                        // The repository update runs on the IO dispatcher in the view model's
                        // scope, so it stays off the main thread and ends when the view model is
                        // cleared.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.updateUriRingTon(uri)
                        }
                        // The pick is also kept in the "data" preferences under "uri" and
                        // "uri_name"; commit writes synchronously on the calling thread.
                        val uriEditor: SharedPreferences.Editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                        uriEditor.putString("uri", activity.ringtoneUri)
                        uriEditor.commit()
                        val nameEditor: SharedPreferences.Editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                        nameEditor.putString("uri_name", activity.ringtoneName)
                        nameEditor.commit()
                    }
                }
            }
            else -> {
                val activity = receiver as EditAlarmAct
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        // If the extra is missing, the current missionType is kept as the default.
                        activity.missionType = it.getIntExtra("KEY_ALARM_MISSION_TYPE", activity.missionType)
                        // For example, 3 shows the math label, while 0, 1 or any unlisted value
                        // shows off.
                        activity.binding.tvContentAlarmMission.text = when (activity.missionType) {
                            2 -> activity.getString(R.string.exercise)
                            3 -> activity.getString(R.string.math)
                            4 -> activity.getString(R.string.memorize)
                            5 -> activity.getString(R.string.random)
                            else -> activity.getString(R.string.off)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads every remaining cursor row and groups it by the long in column 0. Columns 1 and 2
     * become one entry in that key's set, and a new hash set is created the first time a key
     * appears. The result lives in the receiver map, and the method always returns null.
     */
    override fun apply(o: Any): Any? {
        val groups = receiver as MutableMap<Long, MutableSet<m7.r_2.b_2>>

        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            groups.getOrPut(cursor.getLong(0)) { hashSetOf() }.add(m7.r_2.b_2(cursor.getString(1), cursor.getString(2)))
        }

        return null
    }

    override fun b(file: File) {
        val slaves = receiver as List<v5.d_2.b_2>
        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data
        val weights: HashMap<String, v5.a_2>? = try {
            run parse@{
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than 4 bytes cannot hold the length prefix.
                if (available < 4) {
                    return@parse null
                }
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                // For example, the bytes 10 00 00 00 give jsonLength 16, so the JSON is bytes 4 to
                // 19 and the float data starts at offset 20.
                val jsonLength = header.int
                var offset = jsonLength + 4
                if (available < offset) {
                    return@parse null
                }
                val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                val names = json.names()
                val keys = Array(names.length()) { names.getString(it) }
                // The keys are sorted, so the float blocks in the file must appear in the
                // lexicographic order of their names.
                keys.sort()
                val parsed = HashMap<String, v5.a_2>()
                for (key in keys) {
                    val dims = json.getJSONArray(key)
                    val shape = IntArray(dims.length())
                    var count = 1
                    for (i in shape.indices) {
                        shape[i] = dims.getInt(i)
                        count *= shape[i]
                    }
                    // Each float takes 4 bytes. A shape of [2, 3] gives count 6 and size 24, and
                    // an empty shape gives count 1.
                    val size = count * 4
                    val end = offset + size
                    // One block running past the end of the file fails the whole parse, not just
                    // that entry.
                    if (end > available) {
                        return@parse null
                    }
                    val data = ByteBuffer.wrap(bytes, offset, size)
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = v5.a_2(shape)
                    data.asFloatBuffer().get(tensor.c, 0, count)
                    parsed[key] = tensor
                    offset = end
                }
                parsed
            }
        } catch (e: Exception) {
            null
        }

        var renamed: HashMap<String, v5.a_2>? = null
        if (weights != null) {
            val result = HashMap<String, v5.a_2>()
            renamed = result
            // Names found in this map are replaced by their mapped value, and other names are
            // kept. A name that maps to null discards the whole renamed result.
            val keyMap = v5.b_2.m
            for ((name, tensor) in weights) {
                var key = name
                if (keyMap.containsKey(name)) {
                    val mapped = keyMap[name]
                    if (mapped == null) {
                        renamed = null
                        break
                    }
                    key = mapped
                }
                result[key] = tensor
            }
        }

        val model: v5.b_2? = if (renamed != null) {
            try {
                v5.b_2(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // Without a model, none of the slaves are processed.
        if (model != null) {
            for (slave in slaves) {
                // The file name joins two of the slave's fields with "_" and adds the suffix
                // "_rule".
                val ruleFileName = "${slave.a}_${slave.d}_rule"
                val callback = com.applovin.exoplayer2.a.i_2(slave, model)
                val ruleFile = File(androidx.databinding.a_2.a(), ruleFileName)
                val url = slave.c
                // The file is downloaded only when a url exists and no local copy is present.
                // Otherwise the callback receives the file directly, and that file may not exist
                // when url is null.
                if (url != null && !ruleFile.exists()) {
                    u5.g_2(url, ruleFile, callback).execute()
                } else {
                    callback.b(ruleFile)
                }
            }
        }
    }

    override fun c(handler: w9.a_2) {
        val obj = receiver as t9.a_2
        // The type check and both calls happen while holding obj's monitor, so other code
        // synchronized on obj cannot interleave with them.
        synchronized(obj) {
            if (obj.b is w9.c_2) {
                obj.c.add(handler)
            }
            obj.b.c(handler)
        }
    }

    override fun e(enabled: Boolean) {
        val fileName = receiver as String
        // When enabled is false, nothing happens.
        if (enabled) {
            try {
                val data = f6.a_2(fileName)
                if (data.b != null && data.c != null) {
                    b6.g_2.f(data.a, data.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onBlackViewDetected(view: View) {
        com.applovin.impl.adview.activity.b.a_2.h(receiver as com.applovin.impl.adview.activity.b.a_2, view)
    }

    override fun onComplete(task: Task<Any>) {
        (receiver as ScheduledFuture<*>).cancel(false)
    }

    override fun onFailure(exception: Exception) {
        (receiver as c5.e_2).a.a()
    }

    override fun onPaidEvent(value: AdValue) {
        val adView = (receiver as jc.b_2.a).`this$0`
        // Passes the paid value on together with the enclosing view's context, its ad unit id and
        // the constant 1.
        b6.b_2.a(adView.context, value, adView.g.getAdUnitId(), 1)
    }

    override fun onSuccess(o: Any) {
        (receiver as Function1<Any, Unit>)(o)
    }
}
