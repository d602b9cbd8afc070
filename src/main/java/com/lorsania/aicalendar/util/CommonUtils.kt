package com.lorsania.aicalendar.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.math.abs

object CommonUtils {

    /**
     * Ticks total-1 down to 0, one per second; total=3 gives 2, 1, 0 and finishes about 3 s after
     * start. With total <= 0 there are no ticks, but onStart and onFinish still run. A cancelled
     * countdown does not call onFinish.
     */
    fun countDownCoroutines(
        total: Int /*计数总数*/,
        scope: CoroutineScope/*协程作用域*/,
        onTick: (Int) -> Unit/*每次回调*/,
        onStart: (() -> Unit)? = null/*开始*/,
        onFinish: (() -> Unit)? = null /*结束*/
    ): Job {
        return flow {
            for (i in (total - 1) downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { if (it == null) onFinish?.invoke() }
            .onEach { onTick(it) }//每一次返回的值
            .launchIn(scope)
    }


    //分钟秒
    fun formatBySecond(second: Int):String{
        // 125 gives "2分5秒"; fields are not zero-padded.
        return (second /60).toString()+"分"+(second %60)+"秒"
    }

    //分钟秒
    fun formatBySecond2(second: Int):String{
        // Hours appear only above 60 minutes, so 3600 gives "60:0"; 65 gives "1:5".
        return if(second/60 > 60){
            (second /60 /60).toString()+":"+(second /60 %60).toString()+":"+(second %60)
        }else{
            (second /60).toString()+":"+(second %60)
        }
    }

    fun formatBySecond3(second: Int):String{
        return (second /60 /60)
            .toString()  + "时" + (second /60 %60).toString() + "分"+(second %60) + "秒"
    }

     fun convertSecondTo(second:Int):List<Int>{
        val hour = second / 60 / 60 //小时
        val minute = second / 60 % 60 //分钟
        val seconds = second % 60 //秒 ;
        return listOf(hour,minute,seconds)
    }

     /**
      * Under a minute gives seconds such as "5s", under an hour "m:s", else "h:m:s" with the days
      * counted in the hours. Each other field is the remainder within its larger unit. abs drops
      * the sign of negative input.
      * 90_061_000 ms (1 day 1 h 1 min 1 s) gives "25:1:1".
      */
     fun timeFormat(useTime: Long): String {
        val day = useTime / (1000 * 60 * 60 * 24)
        val hour = useTime / (1000 * 60 * 60) - 24 * day
        val minute = useTime / (1000 * 60) - 24 * 60 * day - 60 * hour
        val second = useTime / 1000 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute
        return if (day == 0L && hour == 0L && minute != 0L) {
            "${abs(minute)}:${abs(second)}"
        } else if (day == 0L && hour == 0L) {
            "${abs(second)}s"
        } else {
            // total hours, days included
            "${abs(useTime / (1000 * 60 * 60))}:${abs(minute)}:${abs(second)}"
        }
    }

    //中文转unicode
    fun cnToUnicode(str: String): String {
        val stringBuilder = StringBuilder()
        for (char in str) {
            //将中文字符转换成String类型的字符
            val string = String.format("\\u%04x", char.code)
            stringBuilder.append(string)
        }
        return stringBuilder.toString()
    }

}
