// Stands for the oral evaluation SDK's piece of recorded speech: its sequence number and whether it is the last.
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    public int seqId;
    public boolean bEnd;
}
