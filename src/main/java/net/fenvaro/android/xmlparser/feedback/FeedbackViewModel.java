package net.fenvaro.android.xmlparser.feedback;

import android.app.Application;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

import java.util.List;

/**
 * Exposes the send results as a stream derived from each posted (attachments, body) pair rather
 * than a single fixed result.
 */
class FeedbackViewModel extends androidx.lifecycle.a_2 {

    private final c0_2 mFeedbackResultObserver;
    private final FeedbackRepository mFeedbackRepository;
    private final f0_2 mFeedbackLiveData = new f0_2();

    public FeedbackViewModel(Application application) {
        super(application);
        // Each posted (attachments, body) pair is mapped to a new send request
        g.a_2 feedbackMapFunction = new g.a_2() {
            @Override
            public Object apply_2(Object input) {
                return apply((i1.b_2) input);
            }

            public c0_2 apply(i1.b_2 input) {
                return FeedbackViewModel.this.mFeedbackRepository.sendFeedback((List) input.a, (String) input.b);
            }
        };
        e0_2 feedbackMediatorLiveData = new e0_2(0);
        feedbackMediatorLiveData.m(mFeedbackLiveData, new w0_2(feedbackMapFunction, feedbackMediatorLiveData));
        mFeedbackResultObserver = feedbackMediatorLiveData;
        // Assigned after the map function is built. This works because the function reads the
        // field only when a pair arrives, and sendFeedback, the only place that posts one, can't
        // run before the constructor returns.
        mFeedbackRepository = new FeedbackRepository(application);
    }

    public c0_2 getFeedbackResultObserver() {
        return mFeedbackResultObserver;
    }

    public void sendFeedback(List<String> attachmentPaths, String bodyText) {
        // The list goes into slot a and the text into slot b, matching the casts in the map
        // function.
        mFeedbackLiveData.k(new i1.b_2(attachmentPaths, bodyText));
    }

    public void cancelSendFeedback() {
        mFeedbackRepository.cancelSendFeedback();
    }

    public static class FeedbackFactory implements a1_2 {

        private final Application mApplication;

        public FeedbackFactory(Application application) {
            mApplication = application;
        }

        @Override
        public x0_2 create(Class modelClass, v1.b_2 extras) {
            return androidx.appcompat.graphics.drawable.a_2.a(this, modelClass, extras);
        }

        @Override
        public <T extends x0_2> T create(Class<T> modelClass) {
            // Always builds a FeedbackViewModel, whatever modelClass is asked for.
            return (T) new FeedbackViewModel(mApplication);
        }
    }
}
