package com.uc.application.infoflow.model.util;

/**
 * Marks the classes that read or write the info-flow JSON.
 */
public interface InfoFlowJsonConstDef {
}
