/*
 * Builds the sticker catalogue from a fixed set of numeric ids, all declared in SUPPORTED_GIFS.
 * initGifEntriesDatabase first fills two maps on the shared BaseContext: system images to file
 * names, and content ids to resource base names. It then calls the database's removeGifEntries and
 * builds one GifEntry per id, carrying a display-name string resource and a category string. Most
 * of these entries also carry a flag taken from Config.isFree, and the whole list is stored with a
 * single addGifEntries_all call. The same long id is the map key and the first GifEntry argument,
 * which is the link between the stored records and the names in the maps.
 */
package com.drarenix.eboticons.data;

import com.drarenix.eboticons.BaseContext;
import com.drarenix.eboticons.Config;
import com.drarenix.eboticons.R;
import com.drarenix.eboticons.data.sqlite.SQLiteDB;
import com.drarenix.eboticons.models.GifEntry;

import java.util.ArrayList;

/**
 * Holds no state of its own; everything it writes goes into the BaseContext passed in and the
 * SQLiteDB that context holds.
 */
public class DataManager {

    /**
     * Runs in three fixed phases: map population, removal of stored entries, then building and
     * inserting the list. baseContext must be non-null, and so must its systemImagesMap,
     * gifResourceMap and db fields, or the first dereference that hits a null throws. The maps are
     * filled before any database call, so if the database step fails the maps are already
     * populated. The list is only ever written through db, never returned, so callers see the
     * result only through the context's maps and the database.
     */
    public static void initGifEntriesDatabase(BaseContext baseContext){
        // System images go into a separate map from gif content, and their values keep a file
        // extension (".gif", ".png"), unlike the extensionless names in gifResourceMap. Their ids,
        // 9998 and 9999, sit far above the content ids 0 to 93, so the two ranges cannot collide.
        baseContext.systemImagesMap.put(SUPPORTED_GIFS.SPLASH, "splash.gif");
        baseContext.systemImagesMap.put(SUPPORTED_GIFS.IC_EBOTICON, "ic_eboticon.png");

        // Each content id maps to a base name ending in "-caption" or "-nocaption". The string,
        // not the constant's name, is what identifies the asset, so renaming a constant is
        // harmless but editing a string changes which resource is used. Every id put here also
        // gets a GifEntry further down, so a new sticker needs a line in both places and a
        // constant in SUPPORTED_GIFS.
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.AINT_NOBODY_CAPTION, "aint_nobody-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.AINT_NOBODY_NO_CAPTION, "aint_nobody-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.AYE_GIRL_CAPTION, "aye_girl-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.AYE_GIRL_NO_CAPTION, "aye_girl-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.BYE_FELICIA_CAPTION, "bye_felicia-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.BYE_FELICIA_NO_CAPTION, "bye_felicia-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.CONGRATS_CAPTION, "congrats-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.CONGRATS_NO_CAPTION, "congrats-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.CRYING_CAPTION, "crying-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.CRYING_NO_CAPTION, "crying-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DEAD_CAPTION, "dead-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DEAD_NO_CAPTION, "dead-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DONT_MIND_ME_CAPTION, "dont_mind_me-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DONT_MIND_ME_NO_CAPTION, "dont_mind_me-nocaption");
        // The base name does not always follow the constant name. EH_GLORY_CAPTION (id 13) maps to
        // "glory-caption", not "eh_glory-caption".
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.EH_GLORY_CAPTION, "glory-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.EH_GLORY_NO_CAPTION, "glory-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.FABULOUS_CAPTION, "fabulous-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.FABULOUS_NO_CAPTION, "fabulous-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAPPY_BIRTHDAY_CAPTION, "happy_birthday-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAPPY_BIRTHDAY_NO_CAPTION, "happy_birthday-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAVE_A_SEAT_CAPTION, "have_a_seat-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAVE_A_SEAT_NO_CAPTION, "have_a_seat-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAVE_SEVERAL_SEATS_CAPTION, "have_several_seats-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAVE_SEVERAL_SEATS_NO_CAPTION, "have_several_seats-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HEY_BOO_HEY_CAPTION, "hey_boo_hey-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HEY_BOO_HEY_NO_CAPTION, "hey_boo_hey-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.I_CANT_CAPTION, "i_cant-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.I_CANT_NO_CAPTION, "i_cant-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.KISSES_CAPTION, "kisses-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.KISSES_NO_CAPTION, "kisses-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.LMAO_CAPTION, "lmao-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.LMAO_NO_CAPTION, "lmao-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.NONE_OF_MY_BUSINES_CAPTION, "none_of_my_business-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.NONE_OF_MY_BUSINES_NO_CAPTION, "none_of_my_business-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.OH_CRAP_CAPTION, "oh_crap-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.OH_CRAP_NO_CAPTION, "oh_crap-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.OMG_CAPTION, "omg-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.OMG_NO_CAPTION, "omg-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.ONE_SEC_CAPTION, "one_sec-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.ONE_SEC_NO_CAPTION, "one_sec-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.OPERATION_SKINTY_CAPTION, "operation_skinty-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.OPERATION_SKINTY_NO_CAPTION, "operation_skinty-nocaption");
        // REALLY_CAPTION and REALLY_NO_CAPTION (ids 39 and 42) point at the "really_male" assets.
        // The REALLY_FEMALE pair (ids 40 and 41) points at "really_female".
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.REALLY_CAPTION, "really_male-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.REALLY_NO_CAPTION, "really_male-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.REALLY_FEMALE_CAPTION, "really_female-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.REALLY_FEMALE_NO_CAPTION, "really_female-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.SHADE_CAPTION, "shade-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.SHADE_NO_CAPTION, "shade-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DM_SLIDE_CAPTION, "slide_through_your_dm-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DM_SLIDE_NO_CAPTION, "slide_through_your_dm-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THANK_YA_CAPTION, "thank_ya-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THANK_YA_NO_CAPTION, "thank_ya-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THANKS_CAPTION, "thanks-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THANKS_NO_CAPTION, "thanks-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THAT_AINT_FUNNY_CAPTION, "that_aint_funny-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THAT_AINT_FUNNY_NO_CAPTION, "that_aint_funny-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THINKIN_ABOUT_YOU_CAPTION, "thinking_about_you-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.THINKIN_ABOUT_YOU_NO_CAPTION, "thinking_about_you-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.TURN_UP_CAPTION, "turn_up-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.TURN_UP_NO_CAPTION, "turn_up-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.TWERK_TEAM_CAPTION, "twerkteam-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.TWERK_TEAM_NO_CAPTION, "twerkteam-nocaption");
        // The unqualified WONT_HE_DO_IT pair (ids 55 and 58) maps to the "_female" assets, while
        // the _MALE pair (ids 56 and 57) maps to "_male". Keep this mapping in mind when adding a
        // variant.
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WONT_HE_DO_IT_CAPTION, "wont_he_do_it_female-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WONT_HE_DO_IT_NO_CAPTION, "wont_he_do_it_female-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WONT_HE_DO_IT_MALE_CAPTION, "wont_he_do_it_male-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WONT_HE_DO_IT_MALE_NO_CAPTION, "wont_he_do_it_male-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WTH_CAPTION, "wth-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WTH_NO_CAPTION, "wth-nocaption");
        // YASSSS maps to the shorter base name "yas", and TWERK_TEAM above maps to "twerkteam"
        // with no underscore.
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.YASSSS_CAPTION, "yas-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.YASSSS_NO_CAPTION, "yas-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.YOU_MAD_CAPTION, "you_mad-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.YOU_MAD_NO_CAPTION, "you_mad-nocaption");

        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WHERE_THEY_DO_THAT_AT_CAPTION, "where_they_do_that_at-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WHERE_THEY_DO_THAT_AT_NO_CAPTION, "where_they_do_that_at-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WAIT_WHET_CAPTION, "wait_whet-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WAIT_WHET_NO_CAPTION, "wait_whet-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.BRUH_CAPTION, "bruh-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.BRUH_NO_CAPTION, "bruh-nocaption");
        // Three stickers in this block exist in only one form. LETS_GET_IT and HAPPY_NEW_YEAR_BOO
        // have only a "-caption" name, and SCHMONEY_DANCE has only a "-nocaption" name, so no id
        // here is paired with them.
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.LETS_GET_IT_CAPTION, "2015_lets_get_it-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.HAPPY_NEW_YEAR_BOO_CAPTION, "happy_new_year_boo-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.SCHMONEY_DANCE_NO_CAPTION, "schmoney-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WHERE_DA_MILK_AND_COOKIES_CAPTION, "where_da_milk_and_cookies-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.WHERE_DA_MILK_AND_COOKIES_NO_CAPTION, "where_da_milk_and_cookies-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.GIRL_GONE_CAPTION, "girl_gone-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.GIRL_GONE_NO_CAPTION, "girl_gone-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.IM_FLATTERED_CAPTION, "im_flattered-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.IM_FLATTERED_NO_CAPTION, "im_flattered-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.I_LOVE_YOU_CAPTION, "i_love_you-caption");
        // The constant is spelled I_lOVE_YOU_NO_CAPTION, with a lowercase l, and must be
        // referenced exactly that way. Its resource name uses the normal "i_love_you" spelling.
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.I_lOVE_YOU_NO_CAPTION, "i_love_you-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DID_THAT_CAPTION, "did_that-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DID_THAT_NO_CAPTION, "did_that-nocaption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DEAL_WITH_IT_CAPTION, "deal_with_it-caption");
        baseContext.gifResourceMap.put(SUPPORTED_GIFS.DEAL_WITH_IT_NO_CAPTION, "deal_with_it-nocaption");

        // The database handle is read from the shared context rather than opened here, so its
        // lifetime belongs to whoever created BaseContext.
        SQLiteDB db = baseContext.db;
        // Removal runs before the new list is inserted at the end of the method. Moving this call
        // after addGifEntries_all would put the freshly added entries in the path of the removal.
        db.removeGifEntries();

        // Entries are collected in memory and written in one call at the end, so nothing is
        // inserted until every GifEntry has been constructed.
        ArrayList<GifEntry> gifEntries = new ArrayList<GifEntry>();

        // System entries use -1 as the display-name argument and the "cat_system" category, which
        // sets them apart from content entries. Content entries always pass an R.string id here.
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.SPLASH, -1, "cat_system"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.IC_EBOTICON, -1, "cat_system"));

        // Each sticker normally contributes two entries with the same display name: the captioned
        // id under "cat_caption" and the uncaptioned id under "cat_no_caption". The category
        // string is the only field that tells the two forms apart besides the id.
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.I_CANT_CAPTION, R.string.displayname_i_cant, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.I_CANT_NO_CAPTION, R.string.displayname_i_cant, "cat_no_caption"));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.KISSES_CAPTION, R.string.displayname_xoxo, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.KISSES_NO_CAPTION, R.string.displayname_xoxo, "cat_no_caption"));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HEY_BOO_HEY_CAPTION, R.string.displayname_hey_boo_hey, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HEY_BOO_HEY_NO_CAPTION, R.string.displayname_hey_boo_hey, "cat_no_caption"));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THINKIN_ABOUT_YOU_CAPTION, R.string.displayname_thinkin_about_you, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THINKIN_ABOUT_YOU_NO_CAPTION, R.string.displayname_thinkin_about_you, "cat_no_caption"));

        // Display names are not unique per entry. All four WONT_HE_DO_IT ids (55, 58, 56, 57)
        // share R.string.displayname_wont_he_do_it, so lookups by display name can return several
        // entries and the id is the only distinct key.
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WONT_HE_DO_IT_CAPTION, R.string.displayname_wont_he_do_it, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WONT_HE_DO_IT_NO_CAPTION, R.string.displayname_wont_he_do_it, "cat_no_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WONT_HE_DO_IT_MALE_CAPTION, R.string.displayname_wont_he_do_it, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WONT_HE_DO_IT_MALE_NO_CAPTION, R.string.displayname_wont_he_do_it, "cat_no_caption"));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.EH_GLORY_CAPTION, R.string.displayname_eh_glory, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.EH_GLORY_NO_CAPTION, R.string.displayname_eh_glory, "cat_no_caption"));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.CRYING_CAPTION, R.string.displayname_crying, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.CRYING_NO_CAPTION, R.string.displayname_crying, "cat_no_caption"));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.LMAO_CAPTION, R.string.displayname_i_cant, "cat_caption"));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.LMAO_NO_CAPTION, R.string.displayname_i_cant, "cat_no_caption"));

        // The remaining entries are only unlocked in the paid version
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.TURN_UP_CAPTION, R.string.displayname_turn_up, "cat_caption", !Config.isFree));
        // From TURN_UP_CAPTION onward every entry uses the four-argument constructor, with the
        // last argument computed as !Config.isFree. With isFree true, each of these 75 entries
        // gets false, and with isFree false they all get true. The 20 entries added above (2
        // system plus 18 content) use the three-argument form and get no flag here.
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.TURN_UP_NO_CAPTION, R.string.displayname_turn_up, "cat_no_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.TWERK_TEAM_CAPTION, R.string.displayname_twerk_team, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.TWERK_TEAM_NO_CAPTION, R.string.displayname_twerk_team, "cat_no_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.YASSSS_CAPTION, R.string.displayname_yaassss, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.YASSSS_NO_CAPTION, R.string.displayname_yaassss, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.OH_CRAP_CAPTION, R.string.displayname_oh_crap, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.OH_CRAP_NO_CAPTION, R.string.displayname_oh_crap, "cat_no_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.CONGRATS_CAPTION, R.string.displayname_congrats, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.CONGRATS_NO_CAPTION, R.string.displayname_congrats, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THAT_AINT_FUNNY_CAPTION, R.string.displayname_that_aint_funny, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THAT_AINT_FUNNY_NO_CAPTION, R.string.displayname_that_aint_funny, "cat_no_caption", !Config.isFree));

        // The male and female REALLY variants are four entries sharing one display name, split
        // across the two categories, two captioned and two uncaptioned. This mirrors the
        // WONT_HE_DO_IT group.
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.REALLY_CAPTION, R.string.displayname_really, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.REALLY_NO_CAPTION, R.string.displayname_really, "cat_no_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.REALLY_FEMALE_CAPTION, R.string.displayname_really, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.REALLY_FEMALE_NO_CAPTION, R.string.displayname_really, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DEAD_CAPTION, R.string.displayname_dead, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DEAD_NO_CAPTION, R.string.displayname_dead, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAVE_A_SEAT_CAPTION, R.string.displayname_have_a_seat, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAVE_A_SEAT_NO_CAPTION, R.string.displayname_have_a_seat, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAVE_SEVERAL_SEATS_CAPTION, R.string.displayname_have_several_seats, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAVE_SEVERAL_SEATS_NO_CAPTION, R.string.displayname_have_several_seats, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.SHADE_CAPTION, R.string.displayname_shade, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.SHADE_NO_CAPTION, R.string.displayname_shade, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.YOU_MAD_CAPTION, R.string.displayname_you_mad, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.YOU_MAD_NO_CAPTION, R.string.displayname_you_mad, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.FABULOUS_CAPTION, R.string.displayname_fabulous, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.FABULOUS_NO_CAPTION, R.string.displayname_fabulous, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.AINT_NOBODY_CAPTION, R.string.displayname_aint_nobody, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.AINT_NOBODY_NO_CAPTION, R.string.displayname_aint_nobody, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.ONE_SEC_CAPTION, R.string.displayname_one_sec, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.ONE_SEC_NO_CAPTION, R.string.displayname_one_sec, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WTH_CAPTION, R.string.displayname_wth, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WTH_NO_CAPTION, R.string.displayname_wth, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.OMG_CAPTION, R.string.displayname_omg, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.OMG_NO_CAPTION, R.string.displayname_omg, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THANK_YA_CAPTION, R.string.displayname_thank_ya, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THANK_YA_NO_CAPTION, R.string.displayname_thank_ya, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THANKS_CAPTION, R.string.displayname_thanks, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.THANKS_NO_CAPTION, R.string.displayname_thanks, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.NONE_OF_MY_BUSINES_CAPTION, R.string.displayname_none_of_my_businses, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.NONE_OF_MY_BUSINES_NO_CAPTION, R.string.displayname_none_of_my_businses, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DONT_MIND_ME_CAPTION, R.string.displayname_dont_mind_me, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DONT_MIND_ME_NO_CAPTION, R.string.displayname_dont_mind_me, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.AYE_GIRL_CAPTION, R.string.displayname_aye_girl, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.AYE_GIRL_NO_CAPTION, R.string.displayname_aye_girl, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DM_SLIDE_CAPTION, R.string.displayname_dm_slide, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DM_SLIDE_NO_CAPTION, R.string.displayname_dm_slide, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.BYE_FELICIA_CAPTION, R.string.displayname_bye_felicia, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.BYE_FELICIA_NO_CAPTION, R.string.displayname_bye_felicia, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAPPY_BIRTHDAY_CAPTION, R.string.displayname_happy_birthday, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAPPY_BIRTHDAY_NO_CAPTION, R.string.displayname_happy_birthday, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.OPERATION_SKINTY_CAPTION, R.string.displayname_operation_skinty, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.OPERATION_SKINTY_NO_CAPTION, R.string.displayname_operation_skinty, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WHERE_THEY_DO_THAT_AT_CAPTION, R.string.displayname_where_they_do_that_at, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WHERE_THEY_DO_THAT_AT_NO_CAPTION, R.string.displayname_where_they_do_that_at, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WAIT_WHET_CAPTION, R.string.displayname_wait_whet, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WAIT_WHET_NO_CAPTION, R.string.displayname_wait_whet, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.BRUH_CAPTION, R.string.displayname_bruh, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.BRUH_NO_CAPTION, R.string.displayname_bruh, "cat_no_caption", !Config.isFree));

        // These three lines are the only content entries without a partner. Two are captioned only
        // and one is uncaptioned only, matching the single names registered for them in
        // gifResourceMap.
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.LETS_GET_IT_CAPTION, R.string.displayname_2015_lets_get_it, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.HAPPY_NEW_YEAR_BOO_CAPTION, R.string.displayname_happy_new_year_boo, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.SCHMONEY_DANCE_NO_CAPTION, R.string.displayname_schmoney_dance, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WHERE_DA_MILK_AND_COOKIES_CAPTION, R.string.displayname_where_da_milk_and_cookies, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.WHERE_DA_MILK_AND_COOKIES_NO_CAPTION, R.string.displayname_where_da_milk_and_cookies, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.GIRL_GONE_CAPTION, R.string.displayname_girl_gone, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.GIRL_GONE_NO_CAPTION, R.string.displayname_girl_gone, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.IM_FLATTERED_CAPTION, R.string.displayname_im_flattered, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.IM_FLATTERED_NO_CAPTION, R.string.displayname_im_flattered, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.I_LOVE_YOU_CAPTION, R.string.displayname_i_love_you, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.I_lOVE_YOU_NO_CAPTION, R.string.displayname_i_love_you, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DID_THAT_CAPTION, R.string.displayname_did_that, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DID_THAT_NO_CAPTION, R.string.displayname_did_that, "cat_no_caption", !Config.isFree));

        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DEAL_WITH_IT_CAPTION, R.string.displayname_deal_with_it, "cat_caption", !Config.isFree));
        gifEntries.add(new GifEntry(SUPPORTED_GIFS.DEAL_WITH_IT_NO_CAPTION, R.string.displayname_deal_with_it, "cat_no_caption", !Config.isFree));

        // The whole list goes to the database in one call, a total of 95 entries: 2 system and 93
        // content, one for each id put into gifResourceMap. Nothing is returned, so any failure
        // during insertion surfaces only as an exception from this call.
        db.addGifEntries_all(gifEntries);
    }

    /**
     * Fields declared in an interface are implicitly public, static and final, so each of these is
     * a compile-time constant usable as a map key and a GifEntry id without an instance. The ids
     * are not listed in numeric order. Each value must stay unique, because it is both the
     * gifResourceMap key and the stored entry id, and two constants with the same value would
     * overwrite each other's map entry.
     */
    public interface SUPPORTED_GIFS {

        /**
         * System ids sit far outside the 0 to 93 content range, so adding content ids upward from
         * 93 will not collide with them until 9998.
         */
        public long SPLASH = 9998;
        public long IC_EBOTICON = 9999;

        /**
         * A caption id and its no-caption partner are not always adjacent. Here they are 27 and
         * 30, with LMAO's pair taking 28 and 29, so code must never derive the uncaptioned id by
         * adding 1 to the captioned one.
         */
        public long I_CANT_CAPTION = 27;
        public long I_CANT_NO_CAPTION = 30;

        public long KISSES_CAPTION = 61;
        public long KISSES_NO_CAPTION = 62;

        public long HEY_BOO_HEY_CAPTION = 25;
        public long HEY_BOO_HEY_NO_CAPTION = 26;

        public long THINKIN_ABOUT_YOU_CAPTION = 49;
        public long THINKIN_ABOUT_YOU_NO_CAPTION = 50;

        /**
         * The WONT_HE_DO_IT ids interleave: female caption 55, male caption 56, male no-caption
         * 57, female no-caption 58. Only the constants give the correct pairing.
         */
        public long WONT_HE_DO_IT_CAPTION = 55;
        public long WONT_HE_DO_IT_NO_CAPTION = 58;

        public long WONT_HE_DO_IT_MALE_CAPTION = 56;
        public long WONT_HE_DO_IT_MALE_NO_CAPTION = 57;

        public long EH_GLORY_CAPTION = 13;
        public long EH_GLORY_NO_CAPTION = 14;

        public long CRYING_CAPTION = 31;
        public long CRYING_NO_CAPTION = 32;

        public long LMAO_CAPTION = 28;
        public long LMAO_NO_CAPTION = 29;

        public long TURN_UP_CAPTION = 51;
        public long TURN_UP_NO_CAPTION = 52;

        public long TWERK_TEAM_CAPTION = 53;
        public long TWERK_TEAM_NO_CAPTION = 54;

        public long YASSSS_CAPTION = 63;
        public long YASSSS_NO_CAPTION = 64;

        public long OH_CRAP_CAPTION = 33;
        public long OH_CRAP_NO_CAPTION = 34;


        public long CONGRATS_CAPTION = 7;
        public long CONGRATS_NO_CAPTION = 8;

        public long THAT_AINT_FUNNY_CAPTION = 47;
        public long THAT_AINT_FUNNY_NO_CAPTION = 48;


        /**
         * The REALLY group uses the same interleaved layout as WONT_HE_DO_IT. The default
         * captioned id is 39 and its uncaptioned one is 42, with the female pair taking 40 and 41
         * between them.
         */
        public long REALLY_CAPTION = 39;
        public long REALLY_NO_CAPTION = 42;

        public long REALLY_FEMALE_CAPTION = 40;
        public long REALLY_FEMALE_NO_CAPTION = 41;


        public long DEAD_CAPTION = 9;
        public long DEAD_NO_CAPTION = 10;

        public long HAVE_A_SEAT_CAPTION = 21;
        public long HAVE_A_SEAT_NO_CAPTION = 22;

        public long HAVE_SEVERAL_SEATS_CAPTION = 23;
        public long HAVE_SEVERAL_SEATS_NO_CAPTION = 24;

        public long SHADE_CAPTION = 43;
        public long SHADE_NO_CAPTION = 44;

        public long YOU_MAD_CAPTION = 65;
        public long YOU_MAD_NO_CAPTION = 66;

        public long FABULOUS_CAPTION = 15;
        public long FABULOUS_NO_CAPTION = 16;

        /**
         * AINT_NOBODY_CAPTION is 0, a real sticker id. Any check that treats an id of 0 as missing
         * would drop this entry and its map name.
         */
        public long AINT_NOBODY_CAPTION = 0;
        public long AINT_NOBODY_NO_CAPTION = 1;

        public long ONE_SEC_CAPTION = 35;
        public long ONE_SEC_NO_CAPTION = 36;

        public long WTH_CAPTION = 59;
        public long WTH_NO_CAPTION = 60;

        public long OMG_CAPTION = 69;
        public long OMG_NO_CAPTION = 70;

        public long THANK_YA_CAPTION = 67;
        public long THANK_YA_NO_CAPTION = 68;

        public long THANKS_CAPTION = 71;
        public long THANKS_NO_CAPTION = 72;

        public long NONE_OF_MY_BUSINES_CAPTION = 37;
        public long NONE_OF_MY_BUSINES_NO_CAPTION = 38;

        public long DONT_MIND_ME_CAPTION = 45;
        public long DONT_MIND_ME_NO_CAPTION = 46;

        public long AYE_GIRL_CAPTION = 2;
        public long AYE_GIRL_NO_CAPTION = 3;

        public long DM_SLIDE_CAPTION = 11;
        public long DM_SLIDE_NO_CAPTION = 12;

        public long BYE_FELICIA_CAPTION = 4;
        public long BYE_FELICIA_NO_CAPTION = 5;

        public long HAPPY_BIRTHDAY_CAPTION = 19;
        public long HAPPY_BIRTHDAY_NO_CAPTION = 20;

        public long OPERATION_SKINTY_CAPTION = 17;
        public long OPERATION_SKINTY_NO_CAPTION = 18;

        public long WHERE_THEY_DO_THAT_AT_CAPTION = 73;
        public long WHERE_THEY_DO_THAT_AT_NO_CAPTION = 74;

        public long WAIT_WHET_CAPTION = 75;
        public long WAIT_WHET_NO_CAPTION = 76;

        public long BRUH_CAPTION = 77;
        public long BRUH_NO_CAPTION = 78;

        /**
         * From 73 upward the ids run consecutively. These three single-form stickers take 79, 80
         * and 81, after which pairs resume at 82.
         */
        public long LETS_GET_IT_CAPTION = 79;
        public long HAPPY_NEW_YEAR_BOO_CAPTION = 80;
        public long SCHMONEY_DANCE_NO_CAPTION = 81;

        public long WHERE_DA_MILK_AND_COOKIES_CAPTION = 82;
        public long WHERE_DA_MILK_AND_COOKIES_NO_CAPTION = 83;

        public long GIRL_GONE_CAPTION = 84;
        public long GIRL_GONE_NO_CAPTION = 85;

        public long IM_FLATTERED_CAPTION = 86;
        public long IM_FLATTERED_NO_CAPTION = 87;

        public long I_LOVE_YOU_CAPTION = 88;
        public long I_lOVE_YOU_NO_CAPTION = 89;

        public long DID_THAT_CAPTION = 90;
        public long DID_THAT_NO_CAPTION = 91;

        public long DEAL_WITH_IT_CAPTION = 92;
        /**
         * 93 is the highest content id. A new pair added after it can take 94 and 95, as long as
         * the matching gifResourceMap line and GifEntry line are added in initGifEntriesDatabase.
         */
        public long DEAL_WITH_IT_NO_CAPTION = 93;

    }
}
