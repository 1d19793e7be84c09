// Firebase's com.google.firebase.Firebase (the object its Kotlin extensions hang on).
package j8

typealias b_2 = com.google.firebase.Firebase
