/*
 * Pairs a name with a nullable list of value strings.
 */
package com.cydefen.phoenix.pojo

class Spec {
    var name: String? = null
    var values: List<String>? = null
}
