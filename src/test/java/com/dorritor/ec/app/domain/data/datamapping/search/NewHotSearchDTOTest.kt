/*
 * Parses a hot-search answer with Gson into NewHotSearchDTO, maps it with toHotSearchEntity, and
 * checks that msgCode, msg, the word order and the first word's app link reach the entity
 * unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewHotSearchDTOTest {

    @Test
    fun hotWordsReachTheSearchScreenEntityWithTheirCodeAndMessage() {
        val json = """{"msgCode":"0000","msg":"ok","resp":[
            {"wordName":"T-shirt","wordAppLink":"app://search?q=tshirt","type":"1"},
            {"wordName":"Jeans","wordAppLink":"","type":"0"}]}"""

        val entity = Gson().fromJson(json, NewHotSearchDTO::class.java).toHotSearchEntity()

        assertEquals("0000", entity.msgCode)
        assertEquals("ok", entity.msg)
        // The resp order is kept; the second word's empty link and both type values go unchecked.
        assertEquals(listOf("T-shirt", "Jeans"), entity.resp.map { it.wordName })
        assertEquals("app://search?q=tshirt", entity.resp[0].wordAppLink)
    }
}
