/*
 * Parses a model-picture JSON with Gson, maps it with toHttpModelPicH5DTO, and checks that the
 * picture URL carries over and that a reply without subPics gets an empty sub-picture list.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.imageDTO

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelPicH5DTOTest {

    @Test
    fun aModelPictureWithoutSubPicturesKeepsItsOwnPicture() {
        val json = """{"displaySequence":1,"modelSetNo":2,"picType":"MODEL","picUrl":"https://img.example.com/m1.jpg"}"""

        val response = Gson().fromJson(json, ModelPicH5DTO::class.java).toHttpModelPicH5DTO()

        assertEquals("https://img.example.com/m1.jpg", response.picUrl)
        // If subPics were null, the size here would be null and the assertion would fail, so the
        // mapping must supply an empty list.
        assertEquals(0, response.subPics?.size)
    }
}
