/*
 * Turns a feedback request (a list of attachment paths plus body text) into a LiveData holding the
 * send result, which the UI can observe. sendFeedback places the pair into mFeedbackLiveData. The
 * mediator built in the constructor hands each new pair to a map function that calls
 * FeedbackRepository.sendFeedback, and getFeedbackResultObserver exposes that mediator.
 * cancelSendFeedback goes straight to the same repository. The nested factory builds the model
 * from the Application it was given.
 */
package net.fenvaro.android.xmlparser.feedback;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.SwitchMapObserver;

import java.util.List;

class FeedbackViewModel extends androidx.lifecycle.AndroidViewModel {

    private final LiveData mFeedbackResultObserver;
    private final FeedbackRepository mFeedbackRepository;
    private final MutableLiveData mFeedbackLiveData = new MutableLiveData();

    public FeedbackViewModel(Application application) {
        super(application);
        // Each posted (attachments, body) pair is mapped to a new send request
        Function feedbackMapFunction = new Function<Pair, LiveData>() {
            @Override
            public LiveData apply(Pair input) {
                return FeedbackViewModel.this.mFeedbackRepository.sendFeedback((List) input.first, (String) input.second);
            }
        };
        MediatorLiveData feedbackMediatorLiveData = new MediatorLiveData();
        feedbackMediatorLiveData.addSource(mFeedbackLiveData, new SwitchMapObserver(feedbackMapFunction, feedbackMediatorLiveData));
        mFeedbackResultObserver = feedbackMediatorLiveData;
        mFeedbackRepository = new FeedbackRepository(application);
    }

    public LiveData getFeedbackResultObserver() {
        return mFeedbackResultObserver;
    }

    public void sendFeedback(List<String> attachmentPaths, String bodyText) {
        // The list goes first and the text second, matching the casts in the map function.
        mFeedbackLiveData.setValue(new Pair(attachmentPaths, bodyText));
    }

    public void cancelSendFeedback() {
        mFeedbackRepository.cancelSendFeedback();
    }

    public static class FeedbackFactory implements ViewModelProvider.Factory {

        private final Application mApplication;

        public FeedbackFactory(Application application) {
            mApplication = application;
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras are ignored, and both overloads build the model from the stored
            // Application.
            return create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Any requested class yields a FeedbackViewModel, and the cast to T is unchecked.
            return (T) new FeedbackViewModel(mApplication);
        }
    }
}
