/*
 * Runs a four-packet ping on this thread and reads its output line by line. It sends the integer
 * part of the average round-trip time, with "ms" appended, to the handler as a Message obj. An
 * IOException is printed, and no message is sent.
 */
package com.norbetro.yingjia.module.ui.fragment

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import android.os.Message

/**
 * 网速检测相关
 */
class PingThread(private val handler: NetCheckHandler) : Thread() {
    override fun run() {
        super.run()
        try {
            val p = Runtime.getRuntime().exec("ping -c 4 server.example")
//             该变量保存的是ping的内容
            val inputStream = p.inputStream
            val inputStreamReader = InputStreamReader(inputStream)
            val reader = BufferedReader(inputStreamReader)
            var str: String?
            while (reader.readLine().also { str = it } != null) {
                if (str!!.contains("avg")) {
                    // For "rtt min/avg/max/mdev = 12.345/23.456/...", the first '/' from index 20
                    // is at 29 and the next '.' is at 32, which gives "23".
                    val i = str!!.indexOf("/", 20)
                    val j = str!!.indexOf(".", i)
                    var result = str!!.substring(i + 1, j)
                    result += "ms"
                    val msg = Message()
                    msg.obj = result
                    handler.sendMessage(msg)
                    reader.close()
                }
            }
            // Reached when the output has no summary line: the reader and the process are released.
            reader.close()
            p.destroy()

        } catch (ignored: IOException) {
            ignored.printStackTrace()
        }
    }
}
