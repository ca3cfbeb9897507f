/*
 * Holds country code entries as an ordered, growable list of items.
 */
package com.dorritor.ec.app.domain.domain.entities.countrycode

class CountryCodeResponse : ArrayList<com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeItem>()
