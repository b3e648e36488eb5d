/*
 * Task whose run deletes the Stream entity fixed at construction by calling deleteStream on the
 * streamDao of the view model's appRepository; StreamSaveTask inserts through the same DAO.
 */
package app.viewmodel.actions;

import com.velrenor.data.local.entity.Stream;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

public final class StreamDeleteTask implements k.d.o.e.a {

    public final StreamingDetailViewModel viewModel;
    public final Stream stream;

    public StreamDeleteTask(StreamingDetailViewModel viewModel, Stream stream) {
        this.viewModel = viewModel;
        this.stream = stream;
    }

    @Override public void run() {
        viewModel.appRepository.streamDao.deleteStream(stream);
    }
}
