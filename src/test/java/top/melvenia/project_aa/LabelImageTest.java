/*
 * Checks the ML channel's image labelling. Synthetic PNGs of known colours must come back as
 * colour labels, each with the fraction of pixels it covers. A missing file must be answered with
 * an error. Phone.createProviders is called before the activity and its engine are built.
 */
package top.melvenia.project_aa;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.flutter.embedding.engine.FlutterEngine;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.melvenia.project_aa.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LabelImageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a 10 by 10 PNG whose rows 0 to 6 use the top colour and rows 7 to 9 the bottom
     * colour, a 70 to 30 split.
     */
    private String image(String name, Color top, Color bottom) throws Exception {
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 10; x++) {
                image.setRGB(x, y, (y < 7 ? top : bottom).getRGB());
            }
        }
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void labelsComeFromTheImageAndAMissingFileGetsAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Phone.createProviders(app);
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();

        Object sky = Dart.value(engine, Dart.ML, "labelImage", image("sky.png", Color.BLUE, Color.WHITE));
        // Seven of ten rows blue and three rows white give Blue 0.7 followed by White 0.3.
        assertEquals(Arrays.asList(Collections.singletonMap("Blue", 0.7f), Collections.singletonMap("White", 0.3f)), sky);
        List<?> grass = (List<?>) Dart.value(engine, Dart.ML, "labelImage", image("grass.png", Color.GREEN, Color.GREEN));
        // A single colour over all 100 pixels gives one label with 1.0.
        assertEquals(Collections.singletonList(Collections.singletonMap("Green", 1f)), grass);

        assertEquals("error", Dart.call(engine, Dart.ML, "labelImage", folder.getRoot() + "/none.png", 0).kind);
        // After the failed call, isShowing still answers false.
        assertEquals(false, Dart.value(engine, Dart.MAIN, "isShowing", null));
    }
}
