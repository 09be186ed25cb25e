/*
 * Renders an already laid-out view into a PNG file and lists the non-empty texts a view tree
 * displays. The output directory comes from the screens.dir system property, or target/screens
 * when it is unset.
 */
package com.obsadex.ringelves.launch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers for the screenshot test and the launcher. */
final class Screens {
    private Screens() {}

    /** Draws a view into a bitmap (needs @GraphicsMode(NATIVE)) and writes target/screens/NAME.png. */
    static File save(View view, String name) throws IOException {
        // The bitmap takes the view's current size, so the view must be measured and laid out
        // first; Bitmap.createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        // The result of mkdirs is not checked: a directory that cannot be made shows up as an
        // IOException from the stream below. A file of the same name is overwritten.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Texts of all shown TextViews, depth first. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden group skips
        // its whole subtree.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Null and empty texts are left out, so the list holds only text a user can read.
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
