/*
 * Holds a single keyword string, which is null until assigned.
 */
package com.cydefen.phoenix.pojo

class HotSearch {
    var keyword: String? = null
}
