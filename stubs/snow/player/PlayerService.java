// Stands in for snow.player.PlayerService (snow.player, not served by any registry): the service
// an app's player service extends. PlayerClient.connect() starts it so that the process, and
// with it the one Player that the clients drive in-process, stays alive while music plays in the
// background; when the system ends the service, playback stops.
package snow.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class PlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Binding gets null here, unlike the library's PlayerService, which hands clients a binder
        // to connect through.
        return null;
    }

    @Override
    public void onDestroy() {
        Player.INSTANCE.stop();
        super.onDestroy();
    }
}
