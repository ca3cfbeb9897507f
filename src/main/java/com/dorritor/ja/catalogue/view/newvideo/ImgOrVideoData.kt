/*
 * A serializable item holding an image URL, a video flag and optional video and link details.
 */
package com.dorritor.ja.catalogue.view.newvideo

import java.io.Serializable

class ImgOrVideoData constructor(//图片url
    val url: String,
    val videoFlag:String,
    val videoUrl:String? = "",
    var mainLink:String? = "",
    val btnName:String? = "",
    ): Serializable {
}
