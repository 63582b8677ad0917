// Stand-in for the ad SDK (no ad service is reached): the stand-in's loads never fail, so none is made.
package com.ucweb.union.ads.mediation;

public class AdError {
}
