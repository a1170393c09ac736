// Stands for the speech-scoring SDK (com.tencent.taisdk, served by no registry): a plain stand-in that
// starts and stops a "recording" and answers each evaluation with an error, as there is no scoring
// service here, so the spoken-answer card runs.
package com.tencent.taisdk;

public class TAIOralEvaluation {
    private TAIOralEvaluationListener listener;
    private boolean recording;
    private int seqId;

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecordAndEvaluation(TAIOralEvaluationParam param, TAIOralEvaluationCallback callback) {
        recording = true;
        callback.onResult(new TAIError(0, "ok", param.sessionId));
    }

    public void stopRecordAndEvaluation(TAIOralEvaluationCallback callback) {
        recording = false;
        callback.onResult(new TAIError(0, "ok", null));
        if (listener != null) {
            TAIOralEvaluationData data = new TAIOralEvaluationData();
            data.seqId = ++seqId;
            data.bEnd = true;
            listener.onEvaluationData(data, null, new TAIError(-1, "口语评测服务不可用", null));
        }
    }
}
