/*
 * Stores search keywords in the greenDAO database through a DAO that is rebuilt whenever the
 * application context held by AppHolder changes.
 */
package com.cydefen.phoenix.greendao

import android.content.Context
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.greendao.model.SearchHistory

/** The keywords searched on this device, newest first; one row per keyword. */
object SearchHistoryHelper {
    private var context: Context? = null
    private lateinit var dao: SearchHistoryDao

    private fun dao(): SearchHistoryDao {
        val app = AppHolder.getInstance().context
        // Compared by identity, so a session is created once per context object.
        if (app !== context) {
            dao = DaoMaster.newDevSession(app, "phoenix.db").searchHistoryDao
            context = app
        }
        return dao
    }

    /**
     * Keyword is unique, so saving one already present replaces that row with a new id and time,
     * which moves it to the top of list().
     */
    fun save(keyword: String) = dao().insertOrReplace(SearchHistory(null, keyword, System.currentTimeMillis()))

    fun list(): List<SearchHistory> = dao().queryBuilder().orderDesc(SearchHistoryDao.Properties.Time).list()

    fun count() = dao().count()

    fun delete(keyword: String) = dao().queryBuilder().where(SearchHistoryDao.Properties.Keyword.eq(keyword))
            .buildDelete().executeDeleteWithoutDetachingEntities()

    fun clear() = dao().deleteAll()
}
