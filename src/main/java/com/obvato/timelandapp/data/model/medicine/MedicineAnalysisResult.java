package com.obvato.timelandapp.data.model.medicine;

public class MedicineAnalysisResult {
}
