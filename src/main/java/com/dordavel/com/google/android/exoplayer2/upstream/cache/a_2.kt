package com.dordavel.com.google.android.exoplayer2.upstream.cache

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.LogTrees

/** Task listeners, chosen by [kind]. Kind 3 receives the FCM registration token that App fetches. */
class a_2(private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            3 -> if (task.isSuccessful) {
                LogTrees.root.info("FCM registration token: ${task.result}")
            } else {
                LogTrees.root.info("Fetching FCM registration token failed: ${task.exception}")
            }
        }
    }
}
