// Firebase's com.google.firebase.FirebaseApp (c = getInstance(), the default app), handed on.
package j8

import com.google.firebase.FirebaseApp

class f_2(val app: FirebaseApp) {
    companion object {
        fun c(): f_2 = f_2(FirebaseApp.getInstance())
    }
}
