/*
 * Fragment that launches an activity for result on behalf of its host and hands back the data. The
 * caller sets startIntent, requestCode and resultCallback before adding it. onAttach then starts
 * the activity, onActivityResult passes the data to the callback, or null unless RESULT_OK, and
 * onDetach clears the fields.
 */
package com.milarix.basemvvm.util

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
    // 被启动的Activity的Intent
    var startIntent: Intent? = null

    // 请求码
    var requestCode = -1

    // 结果回调函数
    var resultCallback: ((Intent?) -> Unit)? = null

    /**
     * 接收Acitvity的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据的意图
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        if (requestCode == this.requestCode) {
            resultCallback?.invoke(if (resultCode == AppCompatActivity.RESULT_OK) data else null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        startIntent?.let { startActivityForResult(it, requestCode) }
    }

    //断开页面时，释放掉意图和结果回调
    override fun onDetach() {
        super.onDetach()
        startIntent = null
        resultCallback = null
    }
}
