/*
 * Stand-in for a type of the ad mediation SDK, which is absent here: an empty engine type, so that
 * com.elravo.sdk.business.struct.a compiles.
 */
package com.elravo.sdk.business.engine

class c
