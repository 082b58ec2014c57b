/*
 * Stand-in for a type of the ad mediation SDK, which is absent here: an empty ad adapter type, so
 * that com.elravo.sdk.business.struct.a compiles.
 */
package com.elravo.sdk.business.adn.adapter

class a
