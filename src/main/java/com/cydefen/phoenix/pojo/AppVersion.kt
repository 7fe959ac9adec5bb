/*
 * Holds a version code and name, content text and an Android URL.
 */
package com.cydefen.phoenix.pojo

class AppVersion {
    var versionCode: Int = 0
    var versionName: String? = null
    var content: String? = null
    var androidUrl: String? = null
}
