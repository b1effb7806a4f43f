/*
 * Checks Dragon's sticker catalogue. Category names follow the order of R.array.category, and each
 * category's image is its name plus ".xml". Each free list has a fixed length, with files named
 * after its category and numbered from 1.
 */
package editor.jwry.myphotos.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The categories from R.array.category and the numbered sticker file names. */
@RunWith(RobolectricTestRunner.class)
public class DragonTest {

    @Test
    public void categoriesFollowTheArrayAndListsNumberTheirFiles() {
        List<String> names = new ArrayList<>();
        for (CategoryData category : Dragon.getCategoryList(RuntimeEnvironment.getApplication())) {
            names.add(category.getCat_name());
            assertEquals(category.getCat_name() + ".xml", category.getCat_image());
        }
        assertEquals(List.of("bindi", "cap", "google", "bindiya", "chain", "crown", "earing", "necklace", "other",
                "tattoo"), names);

        // The lists must be in the same order as the category names, since list i is checked
        // against names.get(i).
        List<List<String>> lists = List.of(Dragon.getBindiListFree(), Dragon.getCapListFree(), Dragon.getGoogleListFree(),
                Dragon.getBindiyaListFree(), Dragon.getChainListFree(), Dragon.getCrownListFree(),
                Dragon.getEaringListFree(), Dragon.getNacklaceListFree(), Dragon.getOtherListFree(),
                Dragon.getTattooListFree());
        // Expected lengths in that same order, for example 33 bindi files and 21 cap files.
        int[] sizes = {33, 21, 27, 27, 24, 18, 33, 36, 27, 27};
        for (int i = 0; i < lists.size(); i++) {
            List<String> list = lists.get(i);
            assertEquals(sizes[i], list.size());
            for (int j = 0; j < list.size(); j++) {
                // Numbering starts at 1: the first bindi file is "bindi1.png" and the last of its
                // 33 is "bindi33.png".
                assertEquals(names.get(i) + (j + 1) + ".png", list.get(j));
            }
        }
    }
}
