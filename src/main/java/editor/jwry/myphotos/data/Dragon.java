/*
 * Builds the lists of asset file names the app uses. For each item type, a static getter returns a
 * fresh list of "<prefix><n>.png" names for n from 1 up to a fixed count. getCategoryList turns
 * the R.array.category string array into CategoryData entries and also keeps the loaded array in
 * the static mCategoryArray, so a later call overwrites it.
 */
package editor.jwry.myphotos.data;

import android.content.Context;

import com.jwry.myphotos.R;

import java.util.ArrayList;

public class Dragon {

    static String[] mCategoryArray;

    public static ArrayList<String> getBindiListFree() {

        ArrayList bindiListFree = new ArrayList();
        // This yields bindi1.png through bindi33.png, 33 names in all. The other list getters
        // follow the same pattern, each with its own prefix and upper bound.
        for (int j = 1; j <= 33; j++) {
            bindiListFree.add("bindi" + j + ".png");
        }
        return bindiListFree;
    }

    public static ArrayList<String> getCapListFree() {

        ArrayList capListFree = new ArrayList();
        for (int j = 1; j <= 21; j++) {
            capListFree.add("cap" + j + ".png");
        }
        return capListFree;
    }

    public static ArrayList<CategoryData> getCategoryList(Context context) {
        // Each call reloads the array from resources.
        mCategoryArray = context.getResources().getStringArray(R.array.category);
        ArrayList<CategoryData> categoryDataArrayList = new ArrayList<CategoryData>();
        for (int i = 0; i < mCategoryArray.length; i++) {
            CategoryData categoryData = new CategoryData();
            categoryData.setCat_name(mCategoryArray[i]);
            // The image name is the category name with ".xml" appended, so a category named X gets
            // X.xml, in the same order as the resource array.
            categoryData.setCat_image(mCategoryArray[i] + ".xml");
            categoryDataArrayList.add(categoryData);
        }
        return categoryDataArrayList;
    }

    public static ArrayList<String> getGoogleListFree() {

        ArrayList googleListFree = new ArrayList();
        for (int j = 1; j <= 27; j++) {
            googleListFree.add("google" + j + ".png");
        }
        return googleListFree;
    }

    public static ArrayList<String> getBindiyaListFree() {

        ArrayList bindiyaListFree = new ArrayList();
        for (int j = 1; j <= 27; j++) {
            bindiyaListFree.add("bindiya" + j + ".png");
        }
        return bindiyaListFree;
    }

    public static ArrayList<String> getChainListFree() {

        ArrayList chainListFree = new ArrayList();
        for (int j = 1; j <= 24; j++) {
            chainListFree.add("chain" + j + ".png");
        }
        return chainListFree;
    }

    public static ArrayList<String> getCrownListFree() {

        ArrayList crownListFree = new ArrayList();
        for (int j = 1; j <= 18; j++) {
            crownListFree.add("crown" + j + ".png");
        }
        return crownListFree;
    }

    public static ArrayList<String> getEaringListFree() {

        ArrayList earingListFree = new ArrayList();
        for (int j = 1; j <= 33; j++) {
            earingListFree.add("earing" + j + ".png");
        }
        return earingListFree;
    }

    public static ArrayList<String> getNacklaceListFree() {

        ArrayList nacklaceListFree = new ArrayList();
        // The method name and the file prefix differ here: the list holds necklace1.png through
        // necklace36.png.
        for (int j = 1; j <= 36; j++) {
            nacklaceListFree.add("necklace" + j + ".png");
        }
        return nacklaceListFree;
    }

    public static ArrayList<String> getOtherListFree() {

        ArrayList otherListFree = new ArrayList();
        // The loop is inclusive at both ends, so the list holds other1.png through other27.png, 27
        // names, with no other0.png.
        for (int j = 1; j <= 27; j++) {
            otherListFree.add("other" + j + ".png");
        }
        return otherListFree;
    }

    public static ArrayList<String> getTattooListFree() {

        ArrayList tattooListFree = new ArrayList();
        for (int j = 1; j <= 27; j++) {
            tattooListFree.add("tattoo" + j + ".png");
        }
        return tattooListFree;
    }
}
