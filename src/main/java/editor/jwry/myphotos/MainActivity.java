/*
 * Lets the user pick one image through the system content picker and hands the chosen image to
 * ResultActivity. onCreate wires the Gallery button to send the pick request. The answer comes
 * back through onActivityResult, which acts only on this request code with a successful result and
 * a Uri. It then forwards that Uri as a string.
 */
package editor.jwry.myphotos;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jwry.myphotos.R;

/**
 * Start screen: its Gallery button asks for a photo, and a picked photo opens ResultActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to know a result came from this picker; results
     * with any other code are passed over.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btnGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back without a photo and opens nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, ResultActivity.class);
            // The key "imageUri" must match the extra ResultActivity reads, and the Uri goes as
            // its string form.
            intent.putExtra("imageUri", data.getData().toString());
            startActivity(intent);
        }
    }
}
