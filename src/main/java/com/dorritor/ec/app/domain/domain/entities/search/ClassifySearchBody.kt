/*
 * Holds product search filters (category, colors, materials, sizes, seasons, sex, identity,
 * description, price range, paging and rank) as mutable nullable properties. The no-argument
 * constructor leaves empty lists, empty strings, "overall" for rank and null paging and price. The
 * secondary constructor overwrites every field instead.
 */
package com.dorritor.ec.app.domain.domain.entities.search

class ClassifySearchBody() {
  /**
   * Delegates to the empty constructor first, so the defaults are set, then assigns each argument;
   * a null argument replaces its default, e.g. rank = null gives null, not "overall".
   */
  constructor(
    categoryCode: String?,
    color: List<String>?,
    identity: List<String>?,
    insiteDescription: String?,
    material: List<String>?,
    pageInfo: PageInfo?,
    priceRange: PriceRange?,
    rank: String?,
    season: List<String>?,
    sex: List<String>?,
    size: List<String>?,
  ) : this() {
    this.color = color
    this.categoryCode = categoryCode
    this.identity = identity
    this.insiteDescription = insiteDescription
    this.material = material
    this.pageInfo = pageInfo
    this.priceRange = priceRange
    this.rank = rank
    this.season = season
    this.sex = sex
    this.size = size
  }

  var color: List<String?>? = ArrayList()
  var categoryCode: String? = ""
  var identity: List<String?>? = ArrayList()
  var insiteDescription: String? = ""
  var material: List<String?>? = ArrayList()
  var pageInfo: PageInfo? = null
  var priceRange: PriceRange? = null
  var rank: String? = "overall"
  var season: List<String?>? = ArrayList()
  var sex: List<String?>? = ArrayList()
  var size: List<String?>? = ArrayList()

  /**
   * The printed label is "SearchBody", not the class name.
   */
  override fun toString(): String {
    return "SearchBody(color=$color, categoryCode=$categoryCode, identity=$identity, insiteDescription=$insiteDescription, material=$material, pageInfo=$pageInfo, priceRange=$priceRange, rank=$rank, season=$season, sex=$sex, size=$size)"
  }
}
