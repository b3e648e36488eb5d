/*
 * Task whose run inserts the Stream entity fixed at construction through insert on the streamDao
 * of the view model's appRepository, the DAO StreamDeleteTask deletes from.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Stream;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

public final class StreamSaveTask implements k.d.o.e.a {

    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public StreamSaveTask(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override
    public void run() {
        viewModel.appRepository.streamDao.insert(stream);
    }
}
