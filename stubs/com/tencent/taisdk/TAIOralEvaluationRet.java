// Stands for the oral evaluation SDK's result: the scores the result card shows.
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
    public double suggestedScore;
    public double pronAccuracy;
    public double pronFluency;
    public double pronCompletion;
}
