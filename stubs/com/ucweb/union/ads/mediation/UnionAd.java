// Stand-in for the ad SDK (no ad service is reached): the plain placeholder ad that a load reports.
package com.ucweb.union.ads.mediation;

public class UnionAd {
}
