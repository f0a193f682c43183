/*
 * Chooses which banner network serves the next ad and hands out fallback banners on request.
 * pickRandomAd draws 0 to 99 and maps the draw through cumulative cut offs built from per-network
 * shares. It returns a lazily created banner, marked ready and linked back to this manager, and it
 * resets the fallback position. showNextFallbackAd then advances that position and binds the
 * fallback banner into an existing view tree. Banners, shares, cut offs and the fallback position
 * are all static, so every AdManager instance shares them.
 */
package com.mivorio.dev230539.app273238;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdManager implements AdLifecycle {

    /**
     * leadBoltEnabled adds LeadBolt to the network count, the share sum, the cut offs and the
     * pick; with adsEnabled false, pickRandomAd returns null.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean adsEnabled = true;

    // share of the random picks for each network, in percent
    private static int adMobPercentage = 0;
    private static int millennialPercentage = -1;
    /**
     * pickRandomAd reads only the MobPartner, AdZerk, static and, when enabled, LeadBolt shares.
     * With LeadBolt off they start at 0 + 5 + 55 = 60, which is not 100, so the first pick
     * overwrites them with an even split.
     */
    private static int mobPartnerPercentage = 0;
    private static int adZerkPercentage = 5;
    private static int staticAdPercentage = 55;
    private static int leadBoltPercentage = 40;
    private static int adIQuityPercentage = 0;
    private static int amazonPercentage = 0;

    // cut offs for each network, set in pickRandomAd()
    private static int adMobCutOff = -1;
    private static int millennialCutOff = -1;
    /**
     * Each cut off is the exclusive upper bound of its network's range of draws, found by adding
     * the network's share to the previous cut off; LeadBolt's cut off stays -1 while LeadBolt is
     * off.
     */
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;

    // the cut off for the StaticAdNetwork
    private static int staticAdCutOff = -1;

    /**
     * This flag is private and no method sets it, so pickRandomAd rebuilds the cut offs from the
     * shares on every pick.
     */
    private static boolean percentagesInitialized = false;

    /**
     * Each field is filled by its get...Ad method on first use and then reused, so there is one
     * banner per network for all instances.
     */
    private static AdMobNetwork adMobAd;
    private static MillennialMediaNetwork millennialAd;
    private static MobPartnerNetwork mobPartnerAd;
    private static AdZerkNetwork adZerkAd;
    private static LeadBoltNetwork leadBoltAd;
    private static AdIQuityNetwork adIQuityAd;
    private static AmazonNetwork amazonAd;
    private static StaticAdNetwork staticAd;
    
    /**
     * Networks never picked are still null and are skipped; AdBanner's default onResume does
     * nothing.
     */
    static void resumeAds(Activity host) {
        if (adMobAd != null) adMobAd.onResume(host);
        if (millennialAd != null) millennialAd.onResume(host);
        if (mobPartnerAd != null) mobPartnerAd.onResume(host);
        if (adZerkAd != null) adZerkAd.onResume(host);
        if (leadBoltAd != null) leadBoltAd.onResume(host);
        if (adIQuityAd != null) adIQuityAd.onResume(host);
        if (amazonAd != null) amazonAd.onResume(host);
        if (staticAd != null) staticAd.onResume(host);
    }

    // reads each network reference without using it
    static void initAdReferences() {
        if (adMobAd != null) {
            AdMobNetwork ad = adMobAd;
        }
        if (millennialAd != null) {
            MillennialMediaNetwork ad = millennialAd;
        }
        if (mobPartnerAd != null) {
            MobPartnerNetwork ad = mobPartnerAd;
        }
        if (adZerkAd != null) {
            AdZerkNetwork ad = adZerkAd;
        }
        if (leadBoltAd != null) {
            LeadBoltNetwork ad = leadBoltAd;
        }
        if (adIQuityAd != null) {
            AdIQuityNetwork ad = adIQuityAd;
        }
        if (amazonAd != null) {
            AmazonNetwork ad = amazonAd;
        }
        if (staticAd != null) {
            StaticAdNetwork ad = staticAd;
        }
    }

    // reads each network reference without using it
    static void reloadAdReferences() {
        if (adMobAd != null) {
            AdMobNetwork ad = adMobAd;
        }
        if (millennialAd != null) {
            MillennialMediaNetwork ad = millennialAd;
        }
        if (mobPartnerAd != null) {
            MobPartnerNetwork ad = mobPartnerAd;
        }
        if (adZerkAd != null) {
            AdZerkNetwork ad = adZerkAd;
        }
        if (leadBoltAd != null) {
            LeadBoltNetwork ad = leadBoltAd;
        }
        if (adIQuityAd != null) {
            AdIQuityNetwork ad = adIQuityAd;
        }
        if (amazonAd != null) {
            AmazonNetwork ad = amazonAd;
        }
        if (staticAd != null) {
            StaticAdNetwork ad = staticAd;
        }
    }

    // reads each network reference without using it
    static void resetAdReferences() {
        if (adMobAd != null) {
            AdMobNetwork ad = adMobAd;
        }
        if (millennialAd != null) {
            MillennialMediaNetwork ad = millennialAd;
        }
        if (mobPartnerAd != null) {
            MobPartnerNetwork ad = mobPartnerAd;
        }
        if (adZerkAd != null) {
            AdZerkNetwork ad = adZerkAd;
        }
        if (leadBoltAd != null) {
            LeadBoltNetwork ad = leadBoltAd;
        }
        if (adIQuityAd != null) {
            AdIQuityNetwork ad = adIQuityAd;
        }
        if (amazonAd != null) {
            AmazonNetwork ad = amazonAd;
        }
        if (staticAd != null) {
            StaticAdNetwork ad = staticAd;
        }
    }

    /**
     * Returns 3 with leadBoltEnabled false and 4 with it true; pickRandomAd splits 100 among this
     * many networks.
     */
    private static int countNetworks() {
        int ret = 2;

        if (leadBoltEnabled) {
            ret++;
        }

        ret++;

        return ret;
    }

    /**
     * getNextFallbackNetwork scans up to this index: max(3, 7) = 7 whether LeadBolt is on or off.
     */
    private static final int maxIndex = Math.max(countNetworks(), 7);

    // index of the last fallback network tried
    private static int fallbackIndex = 0;

    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    /**
     * A null root returns before the position moves. Otherwise the position advances first, so the
     * first call after a reset asks for index 1. The banner is marked ready even when
     * AdViewFinder.find returns no view for its layout id, and it is bound only when a view comes
     * back.
     */
    @Override
    public final void showNextFallbackAd(final View root) {
        if(root == null) {
            return;
        }
        final AdBanner ad;
        fallbackIndex++;
        ad = getNextFallbackNetwork(fallbackIndex);
        if(ad != null) {
            ad.manager = this;
            ad.ready = true;
        }

        if (ad != null) {
            View view = AdViewFinder.find(root, ad.getLayoutId());
            if(view != null) {
                ad.bindView(view);
            }
        }
    }

    /**
     * The scan returns the first index that matches. For the indexes showNextFallbackAd passes,
     * which start at 1, only i == 5 can match. So indexes 1 to 5 give the static banner and 6 or
     * more give null: the sixth fallback after a reset gets nothing.
     */
    private AdBanner getNextFallbackNetwork(int index) {
        AdBanner ad = null;

        // only the static ad is used as a fallback, the other networks have index -1
        for (int i = index; i <= maxIndex; i++) {
            if (i == -1) {
                ad = getMobPartnerAd();
                break;
            } else if (i == -1) {
                ad = getAdZerkAd();
                break;
            } else if (leadBoltEnabled && i == -1) {
                ad = getLeadBoltAd();
                break;
            } else if (i == 5) {
                ad = getStaticAd();
                break;
            }
        }

        return ad;
    }

    /**
     * Creates the banner on the first call and returns the stored instance after that; the getters
     * below work the same way.
     */
    private static AdBanner getMobPartnerAd() {
        if (mobPartnerAd == null) {
            mobPartnerAd = new MobPartnerNetwork("YOUR_MOBPARTNER_ID");
        }

        return mobPartnerAd;
    }

    private static AdBanner getAdZerkAd() {
        if (adZerkAd == null) {
            adZerkAd = new AdZerkNetwork("file:///android_asset/mivorio_adzerk/adzerk_mivorio.html");
        }

        return adZerkAd;
    }

    private static AdBanner getLeadBoltAd() {
        if (leadBoltAd == null) {
            leadBoltAd = new LeadBoltNetwork();
        }

        return leadBoltAd;
    }

    private static AdBanner getStaticAd() {
        if (staticAd == null) {
            staticAd = new StaticAdNetwork("http://www.mivorio.com/?utm_source=static_banner&utm_medium=app&utm_campaign=mivorio_app");
        }

        return staticAd;
    }


    public final AdBanner pickRandomAd() {
        AdBanner ad = null;

        if (adsEnabled) {
            int randomInt = new Random().nextInt(100);

            int numNetworks = countNetworks();

            int percentageCount = mobPartnerPercentage + adZerkPercentage;
            if (leadBoltEnabled) {
                percentageCount += leadBoltPercentage;
            }
            percentageCount += staticAdPercentage;

            // if the shares don't add up to 100, split 100 evenly between the networks
            if (percentageCount != 100 && numNetworks > 0) {
                // With LeadBolt off, numNetworks is 3 and 100 % 3 = 1. MobPartner gets 33 + 1 =
                // 34, and AdZerk and static get 33 each, for a sum of 100. Later picks see 100 and
                // skip this block.
                int remainder = 100 % numNetworks;

                // if there isn't an even distribution, MobPartner takes the remainder
                if (numNetworks == 1) {
                    remainder = 0;
                    mobPartnerPercentage = 100;
                } else {
                    mobPartnerPercentage = (100/numNetworks) + remainder;
                }

                adZerkPercentage = (100/numNetworks);

                if (leadBoltEnabled) {
                    leadBoltPercentage = (100/numNetworks);
                }

                staticAdPercentage = (100/numNetworks);
            }

            if (!percentagesInitialized) {
                // With those shares the cut offs are 34, 67 and 100. Draws 0–33 go to MobPartner,
                // 34–66 to AdZerk and 67–99 to the static banner.
                mobPartnerCutOff = mobPartnerPercentage;
                adZerkCutOff = mobPartnerCutOff + adZerkPercentage;
                int lastCutOff = adZerkCutOff;
                if (leadBoltEnabled) {
                    leadBoltCutOff = adZerkCutOff + leadBoltPercentage;
                    lastCutOff = leadBoltCutOff;
                }
                staticAdCutOff = lastCutOff + staticAdPercentage;
            }

            if (randomInt >= 0 && randomInt < mobPartnerCutOff) {
                ad = getMobPartnerAd();
            } else if (randomInt >= mobPartnerCutOff && randomInt < adZerkCutOff) {
                ad = getAdZerkAd();
            } else if (leadBoltEnabled && randomInt >= adZerkCutOff && randomInt < leadBoltCutOff) {
                ad = getLeadBoltAd();
            } else if (randomInt >= leadBoltCutOff && randomInt < staticAdCutOff) {
                ad = getStaticAd();
            }

            // Resetting the fallback position to 0 makes fallbacks for this pick start at index 1.
            if (ad != null) {
                ad.manager = this;
                ad.ready = true;
                fallbackIndex = 0;
            }
        }

        return ad;
    }
}
